/*
 * Keeps one process-wide holder for the WeChat open SDK API and the app id it was registered with,
 * and starts the WeChat login and customer service requests from it. The login call runs init
 * itself if it has not run yet; until then appId keeps the constant, so getAppId always returns an
 * id. Answers to these requests do not come back here, so the methods only report, by toast, when
 * a request cannot be sent.
 */
package com.dorratec.novel.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API for login; the results come back through wxapi.WXEntryActivity, which
 * posts them on EventBus.
 */
public class WeChatPayInstance {

    /**
     * App id used when init has not run (the wxapi activities may start in a fresh process).
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String WECOM_CORP_ID = "YOUR_WECOM_CORP_ID";
    // 企微客服账号的链接
    private static final String WECOM_KF_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    // 支持打开客服会话的最低微信版本
    private static final int CUSTOMER_SERVICE_SUPPORT_API = 671090490;

    /**
     * Created lazily under the class lock in getInstance; the other methods take no lock.
     */
    private static WeChatPayInstance mInstance;

    /**
     * Null until init runs; gotoWeChatAppLogin calls init itself when it finds this null.
     */
    private IWXAPI api;

    /**
     * Replaced by each init call and read by the wxapi activities when they create their own API
     * object.
     */
    private String appId = WX_APP_ID;

    private WeChatPayInstance() {
    }

    public static synchronized WeChatPayInstance getInstance() {
        if (mInstance == null) {
            mInstance = new WeChatPayInstance();
        }
        return mInstance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        // The application context is used so that the API object held by this singleton does not
        // keep an Activity alive.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        // Each init call creates a new API object and registers the id again.
        api.registerApp(appId);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 微信授权登录；结果（SendAuth.Resp）由 WXEntryActivity 通过 EventBus 发出
     */
    public void gotoWeChatAppLogin(Context context) {
        if (api == null) {
            init(context, appId);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ai_novel_wx_login";
        // A false return means the request was not handed over, and the toast reports this as
        // WeChat not being installed.
        if (!api.sendReq(req)) {
            ToastUtils.showShort("请先安装微信客户端");
        }
    }

    /**
     * 打开企业微信客服会话
     */
    public static void gotoWeChatZhuJiao(Context context) {
        // Creates a fresh API object on every call instead of using the held one, and takes the
        // current app id, so it works even if init never ran.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, getInstance().getAppId(), false);
        // The request is sent only when the reported WeChat API level reaches
        // CUSTOMER_SERVICE_SUPPORT_API; any lower level shows the upgrade toast instead.
        if (wxApi.getWXAppSupportAPI() >= CUSTOMER_SERVICE_SUPPORT_API) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = WECOM_CORP_ID;
            req.url = WECOM_KF_URL;
            wxApi.sendReq(req);
        } else {
            ToastUtils.showShort("请先安装最新版微信客户端");
        }
    }
}
