/*
 * Covers WeChat login. With consent ticked, the login button starts an intent into WeChat's
 * package. The test then answers as WeChat would: it sends a SendAuth response to WXEntryActivity
 * with a code the server knows. The user info loads, the login screen finishes, and MainActivity
 * shows the registration popup. Without consent, the privacy tip appears and nothing starts;
 * cancelling the tip leaves the box unchecked.
 */
package com.dorratec.novel.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.main.MainActivity;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.AccountRoutes;

public class WechatLoginActivityTest extends AppTest {

    @Test
    public void logsInWithTheCodeWeChatAnswers() {
        // MainActivity is opened first so that it exists to show the registration popup after
        // login.
        MainActivity main = open(MainActivity.class);
        WechatLoginActivity activity = open(WechatLoginActivity.class);
        ((CheckBox) activity.findViewById(R.id.chx_agree)).setChecked(true);
        click(activity.findViewById(R.id.btn_login));

        // WeChat is asked for authorisation ...
        Intent toWeChat = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // ... and answers through the app's callback activity, as WeChat does
        answerAsWeChat(activity, AccountRoutes.wechatAuthCode(server, "openid-wx-1"));

        waitUntil("the user info after login", () -> CommonUtils.getLoginData() != null);
        assertEquals("微信用户", CommonUtils.getLoginData().getNickname());
        assertTrue(activity.isFinishing());
        // a new user is told on the home tab what the registration gave
        waitUntil("the registration popup", () -> shows(main, "注册成功，赠送您2000字免费额度"));
    }

    @Test
    public void loginWithoutConsentShowsThePrivacyTip() {
        WechatLoginActivity activity = open(WechatLoginActivity.class);
        String tip = activity.getString(R.string.login_privacy_policy_tips);
        CheckBox agree = activity.findViewById(R.id.chx_agree);

        click(activity.findViewById(R.id.btn_login));

        assertTrue(shows(activity, tip));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        click(activity.getWindow().getDecorView().findViewById(R.id.tv_cancel));
        assertFalse(shows(activity, tip));
        assertFalse(agree.isChecked());
    }

    private void answerAsWeChat(WechatLoginActivity activity, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state goes back in the response together with the code.
        resp.state = "ai_novel_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts WXEntryActivity. Robolectric only records that start, so the intent is taken
        // back and opened by hand.
        MMessageActV2.send(activity, args);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        open(WXEntryActivity.class, intent);
    }
}
