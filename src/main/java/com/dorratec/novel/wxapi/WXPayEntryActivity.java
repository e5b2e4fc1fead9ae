/*
 * Reuses the parent's intent handling and changes only the response step, reporting payment
 * outcomes instead of login results.
 */
package com.dorratec.novel.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.dorratec.novel.bean.WxPayResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for payment: the errCode (0 paid, -1 failed, -2 cancelled) is posted on
 * EventBus as a WxPayResultBean for the paying screen, then this screen closes. WeChat's intents
 * are handled as in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Every pay response is posted whatever its errCode; a response of any other type,
        // including a login response, only closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayResultBean.getInstance(resp.errCode));
        }
        finish();
    }
}
