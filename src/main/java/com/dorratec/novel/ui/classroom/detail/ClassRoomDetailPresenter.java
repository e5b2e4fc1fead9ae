/*
 * Makes the two network requests behind the course detail screen, a GET for the course record and
 * a POST that submits a purchase. Each reply is parsed from JSON with Gson and handed to the
 * view's matching success method. A null parse result and a failed request both end in showError
 * with a message instead of a success call.
 */
package com.dorratec.novel.ui.classroom.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.PayResultEntity;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ClassRoomDetailPresenter extends BasePresenter<ClassRoomDetailContract.View> implements ClassRoomDetailContract.Presenter {

    public ClassRoomDetailPresenter(ClassRoomDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void paySubmit(Context context, HttpParams params) {
        // params are built by the activity with the course id and the chosen pay type.
        HttpUtils.getInstance().post(context, HttpApi.AI_CLASS_ROOM_BUY, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson gives null for an empty body, which is reported as a parameter error
                // instead of reaching paySubmitSuccess.
                PayResultEntity payResultEntity = new Gson().fromJson(result, PayResultEntity.class);
                if (payResultEntity != null) {
                    mView.paySubmitSuccess(payResultEntity);
                } else {
                    mView.showError("参数错误，请联系客服!");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadDetail(Context context, long classRoomId) {
        HttpParams httpParams = new HttpParams();
        // Only the course id is sent, the same id the activity appended to the page URL.
        httpParams.put("id", classRoomId);
        HttpUtils.getInstance().get(context, HttpApi.AI_CLASS_ROOM_DETAIL, httpParams, "正在获取详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null result, as from an empty body, shows a no-detail message and leaves the
                // submit button without a listener.
                ClassRoomBean bean = new Gson().fromJson(result, ClassRoomBean.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.showError("没有获取到详情内容");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
