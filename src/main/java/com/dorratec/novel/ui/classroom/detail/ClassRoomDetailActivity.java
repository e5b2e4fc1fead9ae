/*
 * Shows one classroom course: its description page loads in a WebView while the presenter fetches
 * the course record, and that record decides whether the bottom button contacts an assistant or
 * starts a purchase. Buying goes through a popup that picks a pay type, stored in payType, then
 * the presenter's paySubmit; paySubmitSuccess reads payType back to start either an Alipay task on
 * a worker thread or a WeChat pay request. Both routes end in showOrderDialog, Alipay directly and
 * WeChat through the EventBus subscriber, and the resulting dialog closes the screen or opens the
 * purchase record list. Page scripts can call openImage to view the page's images.
 */
package com.dorratec.novel.ui.classroom.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.PayParamResultEntity;
import com.dorratec.novel.bean.PayResultEntity;
import com.dorratec.novel.bean.WxPayResultBean;
import com.dorratec.novel.databinding.ActivityClassRoomDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.classroom.record.ClassRoomRecordActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.SystemUiUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WeChatPayInstance;
import com.dorratec.novel.widgets.pop.ClassRoomOpenCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ClassRoomDialogListener;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassRoomDetailActivity extends BaseActivity<ClassRoomDetailPresenter> implements ClassRoomDetailContract.View {

    /**
     * View binding, assigned in getLayout and used by initEventAndData.
     */
    private ActivityClassRoomDetailBinding ui;

    /**
     * Pay type chosen in the popup; set before paySubmit so that paySubmitSuccess can pick the
     * payment route when the reply arrives.
     */
    private String payType;

    /**
     * Course record from loadDetailSuccess; the submit button has no click listener until this is
     * set.
     */
    private ClassRoomBean classRoomBean;

    /**
     * Given by the caller; only changes the buy button label between buying again and buying now.
     */
    private boolean isBuy;

    @Override
    public ClassRoomDetailPresenter getPresenter() {
        return new ClassRoomDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityClassRoomDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("课程介绍");
        initToolbar(ui.commonToolbar);
        ActivityUtility.showSysStatusColor(this, ContextCompat.getColor(mContext, R.color.white));
        SystemUiUtils.setLightUi(this);
        isBuy = getIntent().getBooleanExtra("isBuy", false);

        // -1 marks a missing id; a valid id is both appended to the page URL and sent to the
        // presenter, so the page and the button describe the same course.
        long classRoomId = getIntent().getLongExtra("param_bean", -1);
        String classRoomTitle = getIntent().getStringExtra("param_string");
        if (classRoomId != -1) {
            //加载详情
            ui.titleName.setText(classRoomTitle);
            ui.webView.loadUrl(HttpApi.BASE_URL + HttpApi.AI_CLASS_ROOM_DETAIL_URL + "?id=" + classRoomId);
            mPresenter.loadDetail(mContext, classRoomId);
        } else {
            // Without an id nothing is loaded, and the dialog's callback closes the activity.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
        }

        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Exposed to page scripts as the global object named android, which is how the page
        // reaches openImage.
        ui.webView.addJavascriptInterface(this.new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new BrowserWebViewClient());
        // This call replaces the inside-overlay style set a few lines above.
        ui.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Page alerts become toasts; confirming the JsResult at once lets the page script continue
        // instead of waiting on a dialog.
        ui.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ValidUtils.isValid(title);
            }
        });

        WebSettings webSettings = ui.webView.getSettings();
        // JavaScript must be on for the page to reach MyJavascriptInterface.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true);
        // A cached copy is used whenever one exists, even if stale; the network is only used on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);

        // The assistant dialog is only offered to logged-in users.
        ui.imgLxzj.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext))
                callAssistant();
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void paySubmitSuccess(PayResultEntity result) {
        // payType holds the value set in onPay; only "zfb" and "wx" start a payment, any other
        // value does nothing here.
        switch (payType) {
            case "zfb":
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread;
                // showOrderDialog is then run on the main thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask((Activity) mContext);
                    Map<String, String> result1 = alipay.payV2(result.getZfbParam(), true);
                    // resultStatus is parsed to an int and matched in showOrderDialog, so a status
                    // of "9000" shows the success dialog.
                    runOnUiThread(() -> showOrderDialog(Integer.parseInt(result1.get("resultStatus"))));
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case "wx":
                //生成prepayid后到微信授权界面
                PayParamResultEntity entity1 = result.getWxParam();
                // The WeChat outcome is not returned here; it comes back as a WxPayResultBean
                // status to onGetEventBus, which uses the same showOrderDialog table.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", false);

                PayReq req = new PayReq();

                // Every field is copied unchanged from the server's WeChat parameters.
                req.appId = entity1.getAppid();
                req.partnerId = entity1.getPartnerId();
                req.prepayId = entity1.getPrepayId();
                req.packageValue = entity1.getPackageVal();
                req.nonceStr = entity1.getNonceStr();
                req.timeStamp = entity1.getTimestamp();
                req.sign = entity1.getSign();
                msgApi.sendReq(req);
                break;
        }
    }


    /**
     * Shared by the floating assistant icon and the submit button for qualified courses;
     * confirming hands off to WeChat, cancelling only dismisses.
     */
    private void callAssistant() {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "即将跳转至微信\n工作时间（8：30~17：30）", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                WeChatPayInstance.gotoWeChatZhuJiao(mContext);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void loadDetailSuccess(ClassRoomBean bean) {
        this.classRoomBean = bean;
        // A qualified course always shows the consult label whatever isBuy says; otherwise isBuy
        // picks between buying again and buying now.
        ui.tvSubmit.setText(classRoomBean.isQual() ? "报名咨询" : (isBuy ? "再次购买" : "立即购买"));
        ui.tvSubmit.setOnClickListener(v -> {
            // Login is checked on every tap, not once when the listener is set.
            if (CommonUtils.isLogin(mContext)) {
                if (classRoomBean.isQual()) {
                    //联系助理
                    callAssistant();
                } else {
                    ActivityUtility.showDialog(mContext, new ClassRoomOpenCenterPopup(mContext, new ClassRoomDialogListener() {
                        @Override
                        public void onPay(String payType) {
                            // Stored on the activity because paySubmitSuccess arrives later in a
                            // separate callback and needs it.
                            ClassRoomDetailActivity.this.payType = payType;
                            HttpParams httpParams = new HttpParams();
                            // The request carries the id of the loaded course record and the
                            // chosen pay type.
                            httpParams.put("id", classRoomBean.getId());
                            httpParams.put("payType", ClassRoomDetailActivity.this.payType);
                            mPresenter.paySubmit(mContext, httpParams);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                }
            }
        });
    }

    /**
     * Either choice closes this screen; confirming also opens the purchase record list.
     */
    private void showOrderStatus(String title) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, title, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
                ActivityUtility.switchTo(mContext, ClassRoomRecordActivity.class);
            }

            @Override
            public void onCancel() {
                finish();
            }
        }));
    }

    /**
     * 对支付结果进行解析
     *
     * @param resultCode resultCode
     */
    private void showOrderDialog(int resultCode) {
        // Codes from both pay routes share one table: 9000 and 0 show success, 4000 and -1
        // failure, 6001 and -2 cancellation, anything else an abnormal-payment message. For
        // example, a WeChat status of -2 shows the cancelled dialog.
        switch (resultCode) {
            case 9000:
                //订单支付成功
                showOrderStatus("订单支付成功");
                break;
            case 4000:
                //订单支付失败
                showOrderStatus("支付失败");
                break;
            case 6001:
                //用户中途取消
                showOrderStatus("订单已取消");
                break;
            case -1:
                //支付失败
                showOrderStatus("支付失败");
                break;
            case -2:
                //订单取消
                showOrderStatus("订单已取消");
                break;
            case 0:
                //订单支付成功
                showOrderStatus("订单支付成功");
                break;
            default:
                //其他支付错误
                showOrderStatus("订单支付异常");
                break;
        }
    }


    /**
     * MAIN thread mode lets the handler show a dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean resultEvent) {
        showOrderDialog(resultEvent.status);
    }

    /**
     * Its methods are called by page scripts, not on the main thread.
     */
    public class MyJavascriptInterface {

        @JavascriptInterface
        public void openImage(String imagePathListStr, String currentImage) {
            // Expects a comma-separated list of image paths; current ends as the index of the last
            // entry equal to currentImage, or 0 if none matches. For example, "a,b,c" with "b"
            // opens the viewer at index 1.
            String[] imagePaths = imagePathListStr.split(",");
            int current = 0;
            List<LocalMedia> mediaList = new ArrayList<>();
            for (int i = 0; i < imagePaths.length; i++) {
                if (imagePaths[i].equals(currentImage))
                    current = i;
                LocalMedia media = new LocalMedia();
                // Each entry is used as both the path and the compressed path.
                media.setCompressPath(imagePaths[i]);
                media.setPath(imagePaths[i]);
                mediaList.add(media);
            }
            ActivityUtility.switchToImgDetail(ClassRoomDetailActivity.this, false, current, mediaList);
        }
    }

    private void addImageClickListener() {
    }

    /**
     * Drives the loading dialog: shown when a page starts and hidden when it finishes or one
     * second later, whichever comes first.
     */
    public class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            addImageClickListener();
            DialogUtils.hideProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DialogUtils.showProgress(mContext, "加载中...");
            // The delayed hide keeps the dialog from staying up if onPageFinished is slow or never
            // comes.
            new Handler().postDelayed(DialogUtils::hideProgress, 1000L);
        }
    }
}
