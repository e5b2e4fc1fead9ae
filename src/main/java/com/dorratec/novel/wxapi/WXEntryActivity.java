/*
 * WeChat starts this activity to deliver the outcome of a request. It hands the intent to the open
 * SDK, which calls back onReq or onResp, and every path finishes the activity. Only a successful
 * login response leaves the activity, as an EventBus post of the SDK's response object; cancel and
 * failure end in a toast.
 */
package com.dorratec.novel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WeChatPayInstance;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for login: an authorised SendAuth.Resp is posted on EventBus
 * (WechatLoginActivity exchanges its code), then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the id from the WeChatPayInstance singleton, which still holds its constant
        // default when init never ran in this process.
        api = WXAPIFactory.createWXAPI(this, WeChatPayInstance.getInstance().getAppId(), false);
        // A false return means the SDK could not handle the intent and no callback will close the
        // screen, so it closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before it is handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types skip the switch but still close the screen.
        if (resp instanceof SendAuth.Resp) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(resp);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("已取消微信授权");
                    break;
                default:
                    ToastUtils.showShort("微信授权失败");
                    break;
            }
        }
        // Reached on every path, so the screen never stays open after a response.
        finish();
    }
}
