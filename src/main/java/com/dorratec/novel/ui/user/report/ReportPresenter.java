/*
 * Sends the feedback screen's requests: a post of one file as the file parameter named file, and
 * the final form post. Each request shows a submitting message while it runs, passes failures to
 * showError and reports success to the view.
 */
package com.dorratec.novel.ui.user.report;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.FileUploadResultBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.io.File;
import java.util.Collections;

/**
 * 举报建议
 **/
public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {

    public ReportPresenter(ReportContract.View mView) {
        super(mView);
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                // Reads the address from the JSON body and passes it to uploadSuccess, which
                // uploads the next image or submits the form.
                FileUploadResultBean bean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.uploadSuccess(bean.getUrl());
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void submit(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.ADD_REPORT, params, "正在提交...", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                // The response body is not read, so any successful response counts as accepted.
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
