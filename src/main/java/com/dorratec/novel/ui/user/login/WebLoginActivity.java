/*
 * Hosts the web-based code login in a WebView and lets the page call into the app through a
 * JavaScript bridge named android. The page reports a finished login by passing its token data to
 * loginSuccess, which saves it and enters the shared LoginActivity flow; it can also read the
 * app's HTTP headers and switch to other login screens or protocol pages. The page-load callbacks
 * record the current URL, and the two sensitive bridge methods act only while that URL shares
 * scheme, host and port with the login base URL.
 */
package com.dorratec.novel.ui.user.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.novel.bean.LoginTokenBean;
import com.dorratec.novel.databinding.ActivityWebLoginBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;

public class WebLoginActivity extends LoginActivity {


    private ActivityWebLoginBinding ui;

    /**
     * Written by the WebViewClient callbacks and read by bridge methods, which WebView calls on
     * its own background thread; volatile makes the latest URL visible there.
     */
    private volatile String currentPageUrl;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWebLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);

        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The bridge is added before loadUrl so the first page load already has the android
        // object.
        ui.webView.addJavascriptInterface(new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new BrowserWebViewClient());
        ui.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        ui.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }
        });

        WebSettings webSetting = ui.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setNeedInitialFocus(false);
        webSetting.setSupportZoom(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(true);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        ui.webView.loadUrl(HttpApi.BASE_WEB_LOGIN_URL);
    }

    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
            DialogUtils.showProgress(mContext, "正在拼命加载中..");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            currentPageUrl = url;
            super.onPageFinished(view, url);
            DialogUtils.hideProgress();

        }
    }

    /**
     * Only scheme and host, ignoring case, plus port are compared; path and query do not matter.
     * Uri.getPort gives -1 when no port is written, so a page URL with an explicit :443 does not
     * match a base that omits it. A null URL, or a base without scheme or host, gives false.
     */
    private boolean isLoginPageOrigin() {
        String url = currentPageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(HttpApi.BASE_WEB_LOGIN_URL);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }


    private void addImageClickListener() {
        ui.webView.loadUrl(
                "javascript:(function(){" +
                        "$('body').on('click','img',function(ev){" +
                        " android.openImage(this.src); " +
                        "ev.stopPropagation();" +
                        "});" +
                        "})()");
    }


    /**
     * 功能描述：供网页 js 调用的回调
     */
    private class MyJavascriptInterface {


        @JavascriptInterface
        public void loginSuccess(String loginData) {
            // Token data is accepted only from a page on the login origin; from any other page the
            // call does nothing.
            if (!isLoginPageOrigin()) {
                return;
            }
            // The raw string goes straight into LoginTokenBean; after saving, loginTokenSuccess
            // starts the profile request just as the one-tap and WeChat routes do.
            CommonUtils.saveLoginData(new LoginTokenBean(loginData));
            loginTokenSuccess();
        }

        @JavascriptInterface
        public void switchPrivacyAgreement() {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        }

        @JavascriptInterface
        public void switchUserAgreement() {
            Params params = new Params("system_webview_load_title", "用户协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        }

        /**
         * The WeChat and one-tap switches finish this screen, while the protocol switches leave it
         * open underneath.
         */
        @JavascriptInterface
        public void switchWxLogin() {
            ActivityUtility.switchTo((Context) mContext, WechatLoginActivity.class);
            finish();
        }

        @JavascriptInterface
        public void switchNativeLogin() {
            ActivityUtility.switchTo((Context) mContext, NativeLoginActivity.class);
            finish();
        }

        @JavascriptInterface
        public String getLoginHeaders() {
            // Pages off the login origin get an empty JSON object instead of the headers.
            if (!isLoginPageOrigin()) {
                return "{}";
            }
            return new Gson().toJson(HttpUtils.getInstance().getHeaders());
        }


    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; only on the first page does it clear the cache,
        // set RESULT_OK and close. LoginActivity.loadUserInfoSuccess also calls onBackPressed, so
        // the same check applies after a login.
        if (ui.webView.canGoBack()) {
            ui.webView.goBack();
        } else {
            ui.webView.clearCache(true);
            ui.webView.destroyDrawingCache();

            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }


}
