/*
 * Drives the settings screen as a user logged in to the StubServer and checks what each choice
 * leaves behind. Logging out and deleting the account both go through a confirm dialog; afterwards
 * the test reads the toast, the login flag and token kept by CommonUtils, and the server's users
 * and tokens maps. The version test checks the label, the no-update answer, the About screen, and
 * the update dialog once a newer release exists.
 */
package com.dorratec.novel.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.user.about.AboutActivity;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class SettingActivityTest extends AppTest {

    @Test
    public void logOutAfterConfirmEndsTheSession() {
        StubServer.User user = logIn();
        SettingActivity activity = open(SettingActivity.class);

        // cancelling the question changes nothing
        click(activity.findViewById(R.id.btn_logout));
        // The dialog text is checked first, so a missing dialog fails here rather than at the
        // lookup of 取消.
        assertTrue(shows(activity, "确认退出登录吗?"));
        click(viewWithText(activity, "取消"));
        assertFalse(activity.isFinishing());
        // The server still maps a token to this user, so cancelling sent no logout.
        assertTrue(server.tokens.containsValue(user));

        click(activity.findViewById(R.id.btn_logout));
        click(viewWithText(activity, "确定"));
        // The screen finishes after the confirm is handled, not during the click, so the test
        // waits before reading the toast and the stored login state.
        waitUntil("the screen closes", activity::isFinishing);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // getBoolean defaults to false, so a removed key passes as well as a stored false.
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
        assertEquals("", CommonUtils.getString("system_user_login_token"));
        assertFalse(server.tokens.containsValue(user));
    }

    @Test
    public void deleteAccountAfterConfirmForgetsTheUser() {
        StubServer.User user = logIn();
        SettingActivity activity = open(SettingActivity.class);

        click(activity.findViewById(R.id.ly_cancel_account));
        assertTrue(shows(activity, "注销账号提示"));
        click(viewWithText(activity, "确定"));
        waitUntil("the screen closes", activity::isFinishing);

        // Deletion must drop the user by id and also every token that still points to it.
        assertFalse(server.users.containsKey(user.id));
        assertFalse(server.tokens.containsValue(user));
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
    }

    @Test
    public void versionCheckSaysLatestOrOffersANewerRelease() {
        logIn();
        SettingActivity activity = open(SettingActivity.class);
        assertEquals("V4.5", ((TextView) activity.findViewById(R.id.tv_version_no)).getText().toString());

        click(activity.findViewById(R.id.ly_version));
        // With no newer release on the server the answer is only a toast, and no update dialog
        // appears.
        waitUntil("the answer", () -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(activity, "发现新版本"));

        // 关于我们 shows the same version
        click(activity.findViewById(R.id.ly_about));
        // Robolectric only records the started intent, so the test opens AboutActivity from it
        // itself.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        AboutActivity about = open(AboutActivity.class, next);
        assertTrue(shows(about, "关于我们"));
        assertTrue(shows(about, "V4.5"));

        // a newer release is offered; 立即更新 opens the app market
        server.publishRelease(46, "4.6", "新增长篇小说分卷", false);
        click(activity.findViewById(R.id.ly_version));
        waitUntil("the update", () -> shows(activity, "发现新版本V4.6") && shows(activity, "新增长篇小说分卷"));
        click(viewWithText(activity, "立即更新"));
        // 立即更新 starts an activity whose data is the market URI for the app's package.
        assertEquals("market://details?id=com.dorratec.novel", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
