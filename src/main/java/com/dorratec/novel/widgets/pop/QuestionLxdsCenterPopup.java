/*
 * Loads a QR code image URL from the server when the popup opens, shows the image and lets the
 * user save it to the device gallery. onCreate wires the buttons and then calls loadImgQrCode,
 * whose success callback fills imgUrl. The confirm button reads imgUrl, so saving only works once
 * that request has returned a non-empty value. Saving runs through saveImageToGallery, which shows
 * a toast and hides the progress dialog that the click handler opened.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.ToastUtils;

/**
 * 导师二维码
 */

public class QuestionLxdsCenterPopup extends CenterPopupView {
    private String imgUrl;
    private ImageView mImgCode;
    private TextView mTvPrompt;
    /**
     * The address requested for the QR code; the default endpoint is used unless the second
     * constructor supplies another one.
     */
    private String url = HttpApi.LOAD_QUESTION_DS_QR_CODE;

    public QuestionLxdsCenterPopup(@NonNull Context context) {
        super(context);
    }

    public QuestionLxdsCenterPopup(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_lxds_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImgCode = findViewById(R.id.img_code);
        mTvPrompt = findViewById(R.id.tv_prompt);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(view1 -> {
            dismiss();
            // imgUrl is still null if the load failed or has not returned yet, so the user is
            // asked to fetch it again instead of saving.
            if (!TextUtils.isEmpty(imgUrl)) {
                DialogUtils.showProgress(getContext(), "正在保存");
                saveImageToGallery(imgUrl);
            } else {
                showError("没有获取到二维码，请重新获取后再试~");
            }
        });
        tvCancel.setOnClickListener(view1 -> {
            dismiss();
        });
        loadImgQrCode();
    }

    /**
     * Every message here, including the success notice, is shown as a short toast.
     */
    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void saveImageToGallery(String url) {
        // The callback gets the saved file path, or an empty one when saving failed; in both cases
        // the progress dialog opened before this call is hidden at the end.
        DownloadFileUtils.saveLocalFile(getContext(), url, "image/jpeg", path -> {
            if (TextUtils.isEmpty(path)) {
                showError("二维码保存失败");
            } else {
                // Scanning the new file makes it show up in the gallery.
                new PictureMediaScannerConnection(getContext(), path);
                showError("二维码已成功保存到相册");
            }
            DialogUtils.hideProgress();
        });
    }

    private void loadImgQrCode() {
        HttpUtils.getInstance().get(getContext(), url, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The body is parsed as a JSON string, so its enclosing quotes are removed and
                // only the bare URL is kept.
                String data = gson.fromJson(result, String.class);
                if (!TextUtils.isEmpty(data)) {
                    imgUrl = data;
                    GlideUtils.loadImage(getContext(), imgUrl, mImgCode);
                } else {
                    showError("二维码获取失败，请退出重试~");
                }
            }

            @Override
            public void onFailed(String result) {
                showError("二维码获取失败，请退出重试~");
            }
        });
    }
}
