/*
 * Shows one saved AI-written article and offers actions on it from a bottom bar. It reads a record
 * id from the launching intent and asks the presenter to fetch the record. On success it renders
 * the answer as Markdown, parses the stored parameter JSON into a map, and starts a second request
 * for the parameter definitions of the record's question type. The info menu appears only after
 * both results are non-null. Save and share pass through a storage permission check, and
 * permissionType remembers which action was pending so onPermissionsGranted can resume it after
 * the system dialog.
 */
package com.dorratec.novel.ui.write.list.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.databinding.ActivityAiWriteWorkDetailBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.WriteDetailInfoBottomPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class AiWriteWorkDetailActivity extends BaseActivity<AiWriteWorkDetailPresenter> implements AiWriteWorkDetailContract.View, EasyPermissions.PermissionCallbacks {
    private ActivityAiWriteWorkDetailBinding ui;
    private AiWriteWorkBean writeWorkBean;
    /**
     * Unrendered answer text; copy, save and share all use this source rather than the
     * Markdown-rendered view text.
     */
    private String rawData;//原始数据

    @Override
    public AiWriteWorkDetailPresenter getPresenter() {
        return new AiWriteWorkDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAiWriteWorkDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        ui.titleName.setText("文章详情");
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(view -> {
            // The popup gets params and paramsBeans as they are at click time; tvMenu is made
            // visible only once both are non-null, so a visible menu normally has loaded data.
            ActivityUtility.showDialog(mContext, new WriteDetailInfoBottomPopup(mContext, params, paramsBeans));
        });

        // Falls back to -1 when the extra is absent, and that value is still sent to loadDetail
        // unchanged.
        long id = getIntent().getLongExtra("param_bean", -1);
        mPresenter.loadDetail(mContext, id);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(AiWriteWorkBean writeWorkBean) {
        this.writeWorkBean = writeWorkBean;
        this.rawData = writeWorkBean.getAnswer();
        // The text watcher is installed before setMarkdown below, so the word-count label updates
        // for the rendered content.
        initButtonClick();
        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, this.rawData);

        Gson gson = new Gson();
        // With the raw Map type, Gson decodes JSON numbers as Double; a null param string yields
        // null here, which keeps the menu hidden.
        params = gson.fromJson(this.writeWorkBean.getParam(), new TypeToken<Map>() {
        }.getType());
        // This second request is only started after the detail has loaded, because it needs the
        // record's question type.
        mPresenter.loadParams(mContext, this.writeWorkBean.getQuestionType());
    }

    private List<AiWriteParamsBean> paramsBeans;
    private Map params;

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> paramsBeans) {
        this.paramsBeans = paramsBeans;
        // Both results are needed; if either request failed, tvMenu keeps its layout default.
        if (params != null && paramsBeans != null) ui.tvMenu.setVisibility(View.VISIBLE);
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Counts every character of the displayed text, including spaces and newlines, so
                // 120 rendered characters show as 约120字.
                ui.lyContent.tvNum.setText("约" + sequence.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ui.lyContent.tvContent.setTextIsSelectable(true);
        // The rewrite button is hidden, but it still gets a listener that simply closes this
        // screen.
        ui.lyBottom.imgReWrite.setVisibility(View.GONE);
        ui.lyBottom.llBottomContainer.setVisibility(View.VISIBLE);
        ui.lyBottom.imgReWrite.setOnClickListener(view -> {
            finish();
        });

        ui.lyBottom.imgSave.setVisibility(View.GONE);
        ui.lyBottom.imgSave.setOnClickListener(view -> {
            // Set before the check so that, if permission must be requested, onPermissionsGranted
            // knows to resume saving.
            permissionType = 1;
            if (requestPermission()) {
                saveTextToFile();
            }
        });

        ui.lyBottom.imgCopy.setOnClickListener(view -> {
            CommonUtils.copyTextToClipboard(mContext, rawData);
            ToastUtils.showShort("复制成功");
        });

        ui.lyBottom.imgShare.setVisibility(View.GONE);
        ui.lyBottom.imgShare.setOnClickListener(view -> {
            permissionType = 2;
            if (requestPermission()) {
                // Here the text is prefixed with the (AI生成) label before being written to a file
                // and shared.
                String filePath = WriteCommonUtils.saveTextToFile(mContext, "(AI生成)" + rawData, writeWorkBean.getTypeName());
                WriteCommonUtils.shareFile(mContext, filePath);
            }
        });
    }

    private boolean requestPermission() {
        // Any one of these three grants counts, since older and newer Android versions use
        // different storage and media permissions.
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ||
                EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_MEDIA_IMAGES)) {
            return true;
        } else {
            // An explanation dialog is shown first, and the system request is only made on
            // confirm; false is returned at once, so the action resumes through the callbacks.
            ActivityUtility.showDialog(mContext, getString(R.string.app_permissions_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(((Activity) mContext), 4369,
                                    PermissionConfig.getReadPermissionArray(mContext, SelectMimeType.ofImage()))
                                    .setRationale("请开始系统授权")
                                    .setPositiveButtonText("允许")
                                    .setNegativeButtonText("不允许")
                                    .build());
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("您已拒绝授权，文件无法保存！");
                }
            });
            return false;
        }
    }

    private void saveTextToFile() {
        // The file name is the current time in milliseconds under a 全民作家 folder in the download
        // path; a null result means the write failed.
        File file = FileUtils.writeTxtToFile(rawData, CommonUtils.getDownloadPath().toString() + "/全民作家", System.currentTimeMillis() + ".txt");
        ToastUtils.showShort(file != null ? "保存成功" : "保存失败");

        // 通知媒体库更新
        if (file != null) {
            // Broadcasting the file URI lets the media scanner index it so other apps can see it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * 0 means no pending action, 1 means save and 2 means share; it is read in
     * onPermissionsGranted.
     */
    private int permissionType = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果交给 EasyPermissions 处理，才会自动走 onPermissionsGranted/onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code is not checked, so the resumed action depends only on the last
        // permissionType set.
        if (permissionType == 1) {
            saveTextToFile();
        } else if (permissionType == 2) {
            // This path writes rawData without the (AI生成) label that the direct share path adds.
            String filePath = WriteCommonUtils.saveTextToFile(mContext, rawData, writeWorkBean.getTypeName());
            WriteCommonUtils.shareFile(mContext, filePath);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows a popup; an ordinary denial does nothing further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，文件无法保存！", null));
        }
    }
}
