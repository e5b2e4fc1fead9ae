/*
 * Shows a web page in an embedded WebView whose address, title and VIP flag come from the
 * launching Intent. initEventAndData reads the optional "type" extra first, then wires the WebView
 * clients and settings, and finally calls loadUrl. Page script can call back into the activity
 * through the object registered as "android". After each page finishes, the injected script makes
 * every image report clicks through openImage. A file-chooser request from the page is held in
 * mUploadMessage until onActivityResult answers it.
 */
package com.dorratec.novel.ui.common.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityWebviewBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.SPUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends SimpleActivity {

    /**
     * Set by onShowFileChooser and cleared once onActivityResult answers it; a newer request first
     * answers any older pending one with null.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private ActivityWebviewBinding ui;

    public static final String KEY_LOAD_URL = "system_webview_load_url";
    public static final String KEY_LOAD_URL_IS_VIP = "system_webview_load_url_is_vip";
    public static final String KEY_LOAD_TITLE = "system_webview_load_title";

    /**
     * Stays "common" unless the Intent carries a "type" extra. The value "customer" lets page
     * titles replace the toolbar title and stops loadUrl from adding the login token.
     */
    private String type = "common";

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWebviewBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        // Read before the clients are set and before loadUrl runs, since onReceivedTitle and
        // loadUrl both compare against it.
        String typeTmp = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(typeTmp)) {
            this.type = typeTmp;
        }
        String title = getIntent().getStringExtra(KEY_LOAD_TITLE);
        if (!TextUtils.isEmpty(title)) {
            // A missing or empty title leaves the layout's default text in place.
            ui.title.titleName.setText(title);
        }
        initToolbar(ui.title.commonToolbar);

        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Exposes MyJavascriptInterface to page script as window.android; the script injected by
        // addImageClickListener calls android.openImage through it.
        ui.webView.addJavascriptInterface(new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new WebViewActivity.BrowserWebViewClient());
        ui.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        ui.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page alerts become short toasts; confirming the result and returning true keeps
                // the WebView from showing its own dialog and lets the script continue.
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ui.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // For any type other than "customer", the toolbar keeps the title taken from the
                // Intent.
                if (ValidUtils.isValid(title) && type.equals("customer")) {
                    ui.title.titleName.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A still-pending earlier request is answered with null first, so the page is not
                // left waiting on it when its callback is replaced.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = filePathCallback;
                // Opens the image picker. Returning true tells the WebView the request is handled
                // and that the answer comes later through mUploadMessage in onActivityResult.
                ActivityUtility.switchToImg((Activity) mContext, 1, null);
                return true;
            }
        });
        WebSettings setting = ui.webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setNeedInitialFocus(false);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDisplayZoomControls(false);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        setting.setLoadsImagesAutomatically(true);
        // Cached copies are used whenever present; loadUrl adds a time parameter so the main page
        // address differs on every load.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setBuiltInZoomControls(true);
        // Cookie syncing is set up before loadUrl, so it is in place when the first request goes
        // out.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        loadUrl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are not for this screen and are ignored.
        if (requestCode != 188) {
            return;
        }

        // A cancelled or failed pick answers the chooser with null, so the page can open it again
        // later.
        if (resultCode != RESULT_OK) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = null;
        } else {
            if (mUploadMessage == null) {
                return;
            }

            // 获取选择的图片
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
            if (!images.isEmpty()) {
                // Each picked item's path is parsed into a URI in picker order, and the whole
                // array goes to the page in one call.
                Uri[] uris = new Uri[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    uris[i] = Uri.parse(images.get(i).getPath());
                }
                mUploadMessage.onReceiveValue(uris);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Ties page loading to the progress bar and a loading dialog, and runs the post-load steps
     * each time a page finishes.
     */
    public class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including navigation inside the WebView. As a
            // result, the new page's images get click hooks and the record request is sent again
            // each time.
            addImageClickListener();
            ui.progressBar.setVisibility(View.GONE);
            DialogUtils.hideProgress();
            sendRecord();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ui.progressBar.setVisibility(View.VISIBLE);
            DialogUtils.showProgress(mContext, "加载中...");
            // The loading dialog is hidden after one second even if the page is still loading;
            // onPageFinished hides it as well, whichever comes first.
            new Handler().postDelayed(DialogUtils::hideProgress, 1000);
        }
    }

    public class MyJavascriptInterface {

        @JavascriptInterface
        public void openImage(String imgUrls, String touchUrl) {
            // imgUrls is the comma-joined list built by the injected script. Example:
            // "a.jpg,b.jpg,c.jpg" with touchUrl "b.jpg" gives three items and position 1. If
            // touchUrl matches nothing, position stays 0; if it matches several, the last match
            // wins.
            String[] allUrls = imgUrls.split(",");
            List<LocalMedia> list = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < allUrls.length; i++) {
                if (allUrls[i].equals(touchUrl)) {
                    position = i;
                }

                LocalMedia media = new LocalMedia();
                // The same URL fills both the compressed and the original path of each item.
                media.setCompressPath(allUrls[i]);
                media.setPath(allUrls[i]);
                list.add(media);
            }
            ActivityUtility.switchToImgDetail(WebViewActivity.this, false, position, list);
        }
    }

    /**
     * Injects script into the loaded page. It joins every img src into one comma-separated string
     * and gives each image a click handler that passes that string and the clicked src to
     * android.openImage. It then sets every iframe to full width and 90% height.
     */
    private void addImageClickListener() {
        ui.webView.loadUrl("javascript:(function(){" +
                "var imgView = document.querySelectorAll('img');" +
                "var imgUrl='';" +
                "for(var i =0;i<imgView.length;i++){" +
                "   if(i>0) imgUrl += ',';" +
                "   imgUrl += imgView[i].src;" +
                "   imgView[i].addEventListener('click', function() {" +
                "        android.openImage(imgUrl,this.src);" +
                "    });" +
                "}" +
                "var iframeDom = document.querySelectorAll('iframe');" +
                "for(var i =0;i<iframeDom.length;i++){" +
                "iframeDom[i].width = '100%';" +
                "iframeDom[i].height = '90%';" +
                "}" +
                "})()");
    }

    private void sendRecord() {
        // The record request is sent only when the Intent carries a "param_bean" long; without it,
        // the default of -1 skips the call.
        long id= getIntent().getLongExtra("param_bean", -1);
        if (id != -1) {
            HttpParams params = new HttpParams();
            params.put("id", id);
            HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD, params, "", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the WebView cache, including disk files, and reports RESULT_OK to the caller
        // before the normal back handling closes the screen.
        ui.webView.clearCache(true);
        ui.webView.destroyDrawingCache();
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Builds the final address, sets up the VIP banner and starts the load, so it needs the views
     * bound before it runs.
     */
    public void loadUrl() {
        Bundle b = getIntent().getExtras();
        String url = b.getString(KEY_LOAD_URL);
        // For types other than "customer", an address that already contains '?' gets "&token="
        // plus the saved login token, and any other address gets "?token=".
        if (!type.equals("customer") && !TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url += "&token=" + CommonUtils.getString("system_user_login_token");
            } else {
                url += "?token=" + CommonUtils.getString("system_user_login_token");
            }
        }

        boolean isVip = b.getBoolean(KEY_LOAD_URL_IS_VIP);
        // Tapping the banner opens the VIP dialog only when CommonUtils.isLogin returns true.
        ui.tvOpenVip.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                CommonUtils.showVipOpenDialog(mContext);
            }
        });
        // Visibility changes only for VIP pages. Logged-out users always see the banner, while
        // logged-in users see it unless their saved login data is already VIP; other pages keep
        // the layout default.
        if (isVip) {
            boolean isLogin = (boolean) SPUtils.get(mContext, "system_user_login_is_login", false);
            if (isLogin) {
                ui.lyVipOpen.setVisibility(CommonUtils.getLoginData(mContext).isVip() ? View.GONE : View.VISIBLE);
            } else {
                ui.lyVipOpen.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(url)) {
            // The current milliseconds make each address unique, so LOAD_CACHE_ELSE_NETWORK cannot
            // serve an older copy of the main page. Example: "page?x=1" becomes "page?x=1&time="
            // followed by the millis.
            ui.webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "time=" + System.currentTimeMillis());
        } else {
            // A missing or empty address falls back to a fixed default page.
            ui.webView.loadUrl("https://api.reader.example");
        }
    }

}
