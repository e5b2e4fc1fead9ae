/*
 * Feedback form with a content field and live character counter, a contact field, and a
 * three-column grid of picked images. Submitting checks that the content has at least 10
 * characters and that a contact is given. It then either posts the form at once or first uploads
 * the images one at a time through the presenter. uploadSuccess chains these uploads, collecting
 * the returned addresses comma-separated in uploadFileUrl, and calls submit after the last one;
 * submitSuccess then shows a message and closes the screen. Picked images come back through
 * onActivityResult, and a granted gallery permission opens the picker.
 */
package com.dorratec.novel.ui.user.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.databinding.ActivityReportBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.CommonImageAdapter;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 举报建议
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View, EasyPermissions.PermissionCallbacks {

    private ActivityReportBinding ui;
    private CommonImageAdapter mAdapter;


    @Override
    public ReportPresenter getPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityReportBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.tvTitle.setText("举报建议");
        ui.title.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        ui.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 1000. This listener only displays
                // the count.
                ui.tvNum.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAdapter = new CommonImageAdapter(this, 3);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        ui.rvCommonNineImage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, pos) -> {
            // When isAdded is set, the extra slot sits one past the last image. With 2 images,
            // position 2 opens the picker and positions 0 or 1 open the image preview.
            if (mAdapter.isAdded && pos == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 3, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, pos, mAdapter.getDataSet());
            }
        });

        ui.btnSubmit.setOnClickListener(view -> {
            String msg = "";    //校验的提示内容
            // Content is checked first, so with 9 characters only the content message appears and
            // the contact field is not checked.
            if (TextUtils.isEmpty(ui.etContent.getText()) | (ui.etContent.getText().length() < 10)) {
                msg = "请填写10个字以上反馈内容";
            } else if (TextUtils.isEmpty(ui.etPhone.getText())) {
                msg = "清填写联系方式";
            }

            // An empty msg means both checks passed.
            if (TextUtils.isEmpty(msg)) {
                if (mAdapter.getDataSet().isEmpty()) {
                    //无图，直接提交
                    submit();
                } else {
                    //多张图片，依次上传服务器
                    currentFileUploadIndex = 0;
                    // Both values are reset before each round so a second submit doesn't append to
                    // the addresses of an earlier one. uploadFileUrl must start as "" rather than
                    // null, or += would put the text null at the front.
                    uploadFileUrl = "";
                    // Starts the chain with the first image. Each later image is sent from
                    // uploadSuccess.
                    mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
                }
            } else {
                showError(msg);
            }
        });
    }

    /**
     * imgs carries the comma-joined addresses, so this must only run once the upload chain has
     * finished.
     */
    private void submit() {
        HttpParams params = new HttpParams();
        params.put("contact", ui.etPhone.getText().toString());
        params.put("content", ui.etContent.getText().toString());
        params.put("imgs", uploadFileUrl);
        mPresenter.submit(mContext, params);
    }

    /**
     * 文件上传进度
     * 当前正在上传的文件索引
     */
    private int currentFileUploadIndex = 0;

    /**
     * 文件上传服务器返回的地址
     */
    private String uploadFileUrl;

    /**
     * Appends the returned address, and a comma only when another image follows, so 3 images give
     * a,b,c with no trailing comma. After the last image it calls submit. A failed upload goes to
     * showError instead, which ends the chain without submitting.
     */
    @Override
    public void uploadSuccess(String url) {
        //拼接上传成功后的地址
        uploadFileUrl += url;

        currentFileUploadIndex++;
        if (currentFileUploadIndex < mAdapter.getDataSet().size()) {
            //继续
            uploadFileUrl += ",";
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
        } else {
            //上传完成，提交
            submit();
        }
    }

    /**
     * Also used for the success message in submitSuccess.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void submitSuccess() {
        showError("反馈成功");
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and the current images stay as they are.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns its whole selection, which is handed to update() before the grid
            // is refreshed.
            List<LocalMedia> selectorList = PictureSelector.obtainSelectorList(data);
            mAdapter.update(selectorList);
            mAdapter.postChange();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the picker with the same arguments as a tap on the extra slot.
        ActivityUtility.switchToImg(this, 3, mAdapter.getDataSet());
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only explains the denial in a dialog; the picker is not opened.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已拒绝相册读取权限，无法使用上传图片功能", null));
    }
}
