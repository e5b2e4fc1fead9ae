/*
 * Fetches the user's invite info with a GET to HttpApi.LOAD_INVITE_DETAIL through the HttpUtils
 * singleton. It parses the response with Gson and hands either the bean or an error message to the
 * view.
 */
package com.dorratec.novel.ui.user.invite;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.UserInviteInfoBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class InviteDetailPresenter extends BasePresenter<InviteDetailContract.View> implements InviteDetailContract.Presenter {

    public InviteDetailPresenter(InviteDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadInviteDetail(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_INVITE_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                UserInviteInfoBean userInviteInfoBean = new Gson().fromJson(data, UserInviteInfoBean.class);
                // Gson returns null for empty or "null" JSON text, so that case becomes an error
                // toast instead of a bean with empty fields.
                if (userInviteInfoBean != null) {
                    mView.loadInviteDetailSuccess(userInviteInfoBean);
                } else {
                    mView.showError("没有获取到相关信息~");
                }
            }

            @Override
            public void onFailed(String error) {
                // Request failures pass their message straight to the view.
                mView.showError(error);
            }
        });
    }
}
