/*
 * Centered registration prompt whose title is filled from a server query of the free character
 * count. onCreate starts that request before wiring the submit button, and when the reply arrives
 * the count is formatted into the user_register_content_tip string. Submit calls the listener's
 * onConfirm and then dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.UserRegisterFreeCountBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

/**
 * 注册提示弹框
 */

public class RegisterCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;

    public RegisterCenterPopup(@NonNull Context context, ConfirmCancelListener listener) {
        super(context);
        mConfirmCancelListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_register_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadFreeCount();
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            // Only onConfirm is ever called; this popup has no path that reaches the listener's
            // cancel method.
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * 根据服务器获取赠送字符数量
     */
    private void loadFreeCount() {
        // The response body is the free counts object; its word count is the number of characters
        // given free on registration.
        HttpUtils.getInstance().get(getContext(), HttpApi.QUERY_FREE_CHARACTERS, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // If the reply decodes to a count of 500, then 500 is passed as the format
                // argument of user_register_content_tip.
                int count = gson.fromJson(result, UserRegisterFreeCountBean.class).getFreeWordCount();
                ((TextView) findViewById(R.id.tv_title)).setText(getContext().getString(R.string.user_register_content_tip, count));
            }

            // On failure the title keeps whatever text the layout defines.
            @Override
            public void onFailed(String result) {
            }
        });
    }
}
