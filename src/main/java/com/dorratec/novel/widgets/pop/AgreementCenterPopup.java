/*
 * Centered popup that shows a privacy page in a WebView and reports the user's choice. Confirm and
 * cancel each call the matching listener method when it is set, then dismiss. onCreate finds the
 * WebView before loadUrl configures it, so loadUrl only works once onCreate has run. Links tapped
 * inside the page do not load in place; they open WebViewActivity with a title picked from the
 * link.
 */
package com.dorratec.novel.widgets.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

/**
 * 隐私协议 弹窗
 */
@SuppressLint("SetJavaScriptEnabled")
public class AgreementCenterPopup extends CenterPopupView {

    private ConfirmCancelListener mConfirmCancelListener;
    private WebView webView;

    public AgreementCenterPopup(@NonNull Context context, ConfirmCancelListener listener) {
        super(context);
        this.mConfirmCancelListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_agreement_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.webview);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is called only when ValidUtils.isValid accepts it; the popup dismisses
            // either way.
            if (ValidUtils.isValid(mConfirmCancelListener)) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (ValidUtils.isValid(mConfirmCancelListener)) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
        // The page address is HttpApi.DRAW_PUBLIC_PROTOCOL with a fixed suffix appended.
        loadUrl(HttpApi.DRAW_PUBLIC_PROTOCOL+"yszcj");
    }

    /**
     * Public, but it uses the webView field set in onCreate, so calling it before onCreate fails.
     */
    public void loadUrl(String url) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Text is drawn at 120 percent of its normal size.
        settings.setTextZoom(120);
        settings.setUseWideViewPort(true);//支持 viewport 宽度
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //使用默认缓存策略
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置User-Agent
        settings.setUserAgentString("MyUserAgent");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load whenever the page's certificate check
                // fails.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The title depends only on whether the URL contains yhxy: a link with it gets
                // 用户协议, and any other link gets 隐私政策.
                Params params = new Params("system_webview_load_title", url.contains("yhxy") ? "用户协议" : "隐私政策");
                params.put("system_webview_load_url", url);
                // getContext must be an Activity for this cast; returning true keeps the popup's
                // WebView on its current page.
                ActivityUtility.switchTo((Activity) getContext(), WebViewActivity.class, params);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        webView.loadUrl(url);
    }
}
