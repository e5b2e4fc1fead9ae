/*
 * Walks the person tab from the guest's login prompt to a logged-in profile whose ID and quotas
 * match the user. It then redeems another user's invitation code. An empty code is refused with a
 * toast, and a valid one raises the novel quota and removes the invitation row.
 */
package com.dorratec.novel.ui.main.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.main.MainActivity;
import com.dorratec.novel.ui.user.login.WechatLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class PersonFragmentTest extends ScreenSteps {

    @Test
    public void personTabAsksToLogInThenShowsTheUserAndRedeemsAnInvitationCode() {
        MainActivity guest = open(MainActivity.class);
        click(guest.findViewById(R.id.ll_main_tab_person));
        waitUntil("the login prompt", () -> shows(guest, "登录即送2000小说字符、500降痕字符"));
        click(guest.findViewById(R.id.ly_login));
        next(guest, WechatLoginActivity.class);

        // A second user owning the code TG1234 must exist on the backend before the redemption.
        server.newUser("推广员", "13900000000").promoterCode = "TG1234";
        StubServer.User user = logIn();
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_main_tab_person));
        waitUntil("the user", () -> shows(main, "测试用户"));
        assertTrue(shows(main, "ID：" + user.id));
        // The 2000 novel characters and 500 trace characters of a new user show as 2千 and 5百.
        assertTrue(shows(main, "小说字符：2千"));
        assertTrue(shows(main, "降痕字符：5百"));

        clickRow(main, "邀请码");
        click(viewWithText(main, "确定"));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) main.getWindow().getDecorView().findViewById(R.id.ev_code)).setText("TG1234");
        click(viewWithText(main, "确定"));
        // The redemption adds 1000 characters, so 2千 becomes 3千.
        waitUntil("the new quota", () -> shows(main, "小说字符：3千"));
        assertEquals("TG1234", user.inviteCode);
        assertTrue(shows(main, "赠您1000字符"));
        assertFalse(shownTexts(main).contains("邀请码"));
    }
}
