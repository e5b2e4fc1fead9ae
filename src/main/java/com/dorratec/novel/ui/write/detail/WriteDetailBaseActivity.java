/*
 * Sends an AI writing request and reveals the streamed answer one character at a time.
 * initEventAndData reads the function, request parameters and their descriptions from the intent.
 * It then calls submitQuestion, whose callback appends each chunk to rawData and starts a Timer.
 * The timer task copies the next character into showData and renders it as Markdown on the UI
 * thread. rawData, showData and index are shared by the request callbacks, the timer thread and
 * the click handlers. setStopView switches between the loading state and the finished state, and
 * the shared loading flag in WriteCommonUtils decides when the reveal may end.
 */
package com.dorratec.novel.ui.write.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.databinding.ActivityWriteDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.WriteDetailInfoBottomPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class WriteDetailBaseActivity extends SimpleActivity implements EasyPermissions.PermissionCallbacks {
    private ActivityWriteDetailBinding ui;
    private Timer timer;
    /**
     * Text revealed so far. It is appended from the timer thread and read inside a runOnUiThread
     * lambda.
     */
    private final StringBuffer showData = new StringBuffer();
    /**
     * Full text received so far, grown by concatenation in onWriteResult while the timer reads it.
     */
    private String rawData = "";
    /**
     * Index in rawData of the next character to reveal. It only moves forward, so showData stays a
     * prefix of rawData.
     */
    private int index = 0;
    private AiWriteFunctionContentBean writeFunctionContentBean;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The intent must carry this extra, because getName is called on it straight away.
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("writeFunctionContentBean");
        ui.titleName.setText(writeFunctionContentBean.getName());

        initToolbar(ui.commonToolbar);

        HashMap<String, Object> paramBean = (HashMap<String, Object>) getIntent().getSerializableExtra("param_bean");
        // A missing paramsBeans extra parses to null, which the check below catches.
        List<AiWriteParamsBean> paramsBeans = new Gson().fromJson(getIntent().getStringExtra("paramsBeans"), new TypeToken<List<AiWriteParamsBean>>() {
        }.getType());

        ui.tvMenu.setOnClickListener(view ->
                ActivityUtility.showDialog(mContext, new WriteDetailInfoBottomPopup(mContext, paramBean, paramsBeans)));

        // Listeners are set before the parameter check, so the buttons are wired even when no
        // request is sent.
        initButtonClick();
        if (paramBean == null || paramsBeans == null || paramsBeans.isEmpty()) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::onBackPressed));
            return;
        }

        setStopView(true);
        // Clearing the text fires the TextWatcher, so the counter shows "约0字" before any text
        // arrives.
        ui.lyContent.tvContent.setText("");
        WriteCommonUtils.submitQuestion(this, paramBean, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                rawData += result;
                // A timer is created only when none is running. Later chunks just lengthen the
                // text the running timer walks through.
                setTimerStatus(true);
            }

            @Override
            public void onWriteOver() {
                // A running timer switches the view itself once it catches up. This switch happens
                // only when no timer exists, for example when no chunk arrived or stop was
                // pressed.
                if (timer == null) setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_WRITE_CREATE + writeFunctionContentBean.getQuestionType());
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the length of the rendered text: 120 characters shows "约120字".
                ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ui.lyBottom.imgReWrite.setOnClickListener(view -> finish());

        //不显示保存按钮
        ui.lyBottom.imgSave.setVisibility(View.GONE);
        ui.lyBottom.imgSave.setOnClickListener(view -> {
            permissionType = 1;
            if (requestPermission()) saveTextToFile();
        });

        ui.lyBottom.imgCopy.setOnClickListener(view -> {
            // Copies all received text, including characters the reveal has not shown yet.
            CommonUtils.copyTextToClipboard(mContext, rawData.toString());
            ToastUtils.showShort("复制成功");
        });

        //不显示分享按钮
        ui.lyBottom.imgShare.setVisibility(View.GONE);
        ui.lyBottom.imgShare.setOnClickListener(view -> {
            permissionType = 2;
            if (requestPermission())
                WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, "(AI生成)" + rawData, writeFunctionContentBean.getName()));
        });

        ui.lyContentStop.setOnClickListener(view -> {
            // Stop keeps what is already shown. setStopView(false) also clears the loading flag.
            setTimerStatus(false);
            setStopView(false);
        });
    }

    private boolean requestPermission() {
        // Any one of the three read permissions counts as granted.
        boolean hasPermission = EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                || EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                || EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_MEDIA_IMAGES);
        if (!hasPermission) {
            ActivityUtility.showDialog(mContext, getString(R.string.app_permissions_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The outcome comes back through onRequestPermissionsResult, and the pending
                    // action resumes in onPermissionsGranted.
                    PermissionRequest request = new PermissionRequest.Builder((Activity) mContext, 4369,
                            PermissionConfig.getReadPermissionArray(mContext, SelectMimeType.ofImage()))
                            .setRationale("请开始系统授权")
                            .setPositiveButtonText("允许")
                            .setNegativeButtonText("不允许").build();
                    EasyPermissions.requestPermissions(request);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("您已拒绝授权，文件无法保存！");
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 全文拷贝保存到本地
     */
    private void saveTextToFile() {
        // The name comes from the current time in milliseconds, so each save writes a new file.
        File file = FileUtils.writeTxtToFile(rawData, CommonUtils.getDownloadPath().toString() + "/全民作家", System.currentTimeMillis() + ".txt");
        ToastUtils.showShort(file != null ? "保存成功" : "保存失败");
        if (file != null) {
            // The media scanner broadcast lets other apps see the new file.
            mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        }
    }

    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //逐字追加未显示的内容，全部显示且加载结束后停止
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    showData.append(rawData.charAt(index));
                    runOnUiThread(() -> MarkDownUtils.setMarkdown(ui.lyContent.tvContent, showData.toString()));
                    index++;
                } else if (!WriteCommonUtils.isIsLoading())
                    runOnUiThread(() -> {
                        setTimerStatus(false);
                        setStopView(false);
                    });
            }
        }, 0, 30);
    }

    private void setStopView(boolean isShow) {
        ui.lyContentStop.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ui.lyBottomParent.setVisibility(isShow ? View.GONE : View.VISIBLE);

        //所有 动效和文字随着主要按钮显示状态变化
        ui.lyContent.imgLoad.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isShow ? View.GONE : View.VISIBLE);

        ui.lyContent.tvContent.setTextIsSelectable(!isShow);

        // Leaving the loading state clears the shared flag, which also lets a running timer stop
        // on its next idle tick.
        if (isShow) ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        else WriteCommonUtils.setIsLoading(false);
    }

    private void setTimerStatus(boolean isStart) {
        if (isStart) {
            // The null check keeps at most one timer. index and showData are not reset, so a new
            // timer resumes where the old one stopped.
            if (timer == null) {
                timer = new Timer();
                initTimer();
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before closing, so the caller receives RESULT_OK on a back press.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading flag so it does not stay set after this screen is gone.
        WriteCommonUtils.setIsLoading(false);
    }

    //< ==============================权限结果监听===================================== >
    //1:保存文件 2:分享文件
    private int permissionType = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (permissionType == 1) saveTextToFile();
        else if (permissionType == 2)
            WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, rawData, writeFunctionContentBean.getName()));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows a dialog; an ordinary denial passes silently.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，文件无法保存！", null));
    }
}
