/*
 * Drives one-tap phone-number login through PhoneNumberAuthHelper. sdkInit builds the token
 * listener and the auth page configuration; oneKeyLogin then checks the environment and requests a
 * login token, once when the screen opens and again from the login button. A token success hands
 * the token to LoginPresenter.nativeLogin and closes the auth page, while a failure either
 * finishes the screen or falls back to code login. The other buttons open the WeChat or code login
 * screen, or a protocol page in WebViewActivity.
 */
package com.dorratec.novel.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.dorratec.novel.R;
import com.dorratec.novel.databinding.ActivityNativeLoginBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

/**
 * 功能描述：一键登录
 */
public class NativeLoginActivity extends LoginActivity {

    private ActivityNativeLoginBinding ui;

    private String TAG = "NativeLoginActivity";

    /**
     * Reassigned by oneKeyLogin with the application context; the listener callbacks use whichever
     * instance was stored last to hide and close the auth page.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private String nativeToken = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            if (resultCode != 1) {
                finish();
            }

        }
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNativeLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.imgBack.setOnClickListener(view -> finish());

        // onTokenFailed reuses this handler through performClick to fall back to code login, which
        // also finishes this screen.
        ui.lyCodeLogin.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, WebLoginActivity.class);
            finish();
        });
        ui.lyWxLogin.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, WechatLoginActivity.class);
            finish();
        });
        ui.tvYhxy.setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "用户协议");
            // Protocol pages share one base URL and the suffix yhxy or yszc selects the agreement,
            // the same URLs the privacy entries in sdkInit use.
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });
        ui.tvYszc.setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });
        ui.btnLoginAction.setOnClickListener(view -> oneKeyLogin());

        // Order matters: sdkInit creates the listener that oneKeyLogin passes to the helper.
        sdkInit("YOUR_AUTH_SDK_INFO");


        oneKeyLogin();
    }

    private void sdkInit(String sdkInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);

                    // Codes are compared as strings: 600001 is only logged, and only 600000
                    // carries a token, which is forwarded before the listener is cleared.
                    if ("600001".equals(ret.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(ret.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(ret.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);

                // The loading indicator is hidden before the code is parsed, so it is gone even if
                // parsing throws.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // A null parse result also takes the else branch, so every failure other than
                    // 700000 falls back to code login.
                    if (ret != null && "700000".equals(ret.getCode())) {
                        finish();
                    } else {
                        // 其他失败时切换到验证码登录
                        ui.lyCodeLogin.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These two calls sit after the try block, so the auth page is closed and the
                // listener cleared whatever the parse outcome.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };


        //初始化鉴权
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        //设置鉴权参数
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarUIFlag(0)
                .setStatusBarHidden(true)
                .setNavColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setNavTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
                .setAppPrivacyOne("《隐私协议》", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc")
                .setAppPrivacyTwo("《用户协议》", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy")
                .create());

        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
    }


    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // Each attempt, including retries from the login button, fetches the helper again with the
        // same listener and checks the environment before requesting a token.
        mPhoneNumberAuthHelper.checkEnvAvailable();

        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

        //获取登录token，超时 5000 毫秒
        getLoginToken(5000);
    }

    public void getLoginToken(int timeout) {
        // Passes this activity and the timeout straight to the helper; the result arrives on
        // mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }


    public void getResultWithToken(String token) {
        // 执行正常业务逻辑
        mPresenter.nativeLogin(mContext, token);

        // quitLoginPage is posted to the UI thread so it runs there whichever thread delivered the
        // token callback; the login request above is issued first.
        runOnUiThread(() -> mPhoneNumberAuthHelper.quitLoginPage());
    }
}
