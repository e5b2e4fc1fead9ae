/*
 * Offers WeChat login: the button asks for agreement to the privacy terms when the checkbox is
 * unticked, then hands off to the WeChat app through WeChatPayInstance. The authorization returns
 * as a SendAuth.Resp event on the main thread, and its code goes to LoginPresenter.wxLogin and
 * from there into the shared LoginActivity flow. Other buttons open the one-tap or code login
 * screen, finishing this one, or show a protocol page.
 */
package com.dorratec.novel.ui.user.login;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dorratec.novel.R;
import com.dorratec.novel.databinding.ActivityWechatLoginBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.WeChatPayInstance;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatLoginActivity extends LoginActivity {
    private ActivityWechatLoginBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWechatLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ActivityUtility.hideSysStatusColor(this);
        ui.title.imgBack.setOnClickListener(view -> finish());

        ui.tvYhxy.setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "用户协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });
        ui.tvYszc.setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });
        ui.btnLogin.setOnClickListener(view -> {
            // With the box unticked, login starts only from the dialog's confirm, which ticks the
            // box first; cancel leaves everything unchanged.
            if (!ui.chxAgree.isChecked()) {
                ActivityUtility.showDialog(mContext, getString(R.string.login_privacy_policy_tips), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ui.chxAgree.setChecked(true);
                        WeChatPayInstance.getInstance().gotoWeChatAppLogin(mContext);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else
                WeChatPayInstance.getInstance().gotoWeChatAppLogin(mContext);
        });

        // Switching to another login screen finishes this one, while the protocol links leave it
        // open.
        ui.lyNativeLogin.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, NativeLoginActivity.class);
            finish();
        });
        ui.lyCodeLogin.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, WebLoginActivity.class);
            finish();
        });

    }


    /**
     * 微信Sdk
     *
     * @param event 微信授权结果，含授权code
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(SendAuth.Resp event) {
        // EventBus delivers this only while the activity is registered as a subscriber; the code
        // is passed on unchecked and the presenter posts it together with the fixed module value.
        mPresenter.wxLogin(mContext, event.code);
    }

}
