/*
 * Checks the help screen. FAQ types and questions load from the server with the first type's
 * questions shown, and tapping another type switches the list. The customer service button opens
 * WebViewActivity on the server's page and stores that URL as "custom_url". The tutor contact
 * turns away non-VIPs and gives VIPs a QR code to save. The last test refreshes the stored login
 * data through a LoginPresenter whose view callbacks do nothing, because only what CommonUtils
 * stores is checked.
 */
package com.dorratec.novel.ui.user.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.login.LoginContract;
import com.dorratec.novel.ui.user.login.LoginPresenter;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class QuestionListActivityTest extends AppTest {

    @Test
    public void typesAndQuestionsComeFromTheStandIn() {
        QuestionListActivity activity = open(QuestionListActivity.class);
        waitUntil("the FAQ", () -> shows(activity, "如何开通会员？"));

        assertTrue(shows(activity, "账号与会员"));
        assertTrue(shows(activity, "创作功能"));
        assertTrue(shows(activity, "字符与降痕"));
        assertTrue(shows(activity, "在“我的”页面点击“开通会员”"));

        // The type label's parent is the tab that takes the tap.
        click((View) viewWithText(activity, "创作功能").getParent());
        assertTrue(shows(activity, "如何创建一部小说？"));
        assertFalse(shows(activity, "如何开通会员？"));
    }

    @Test
    public void customerServiceOpensTheStandInsPage() {
        QuestionListActivity activity = open(QuestionListActivity.class);
        click(activity.findViewById(R.id.btn_custom));
        // The page starts only after the app fetches the URL, so the test waits for the start
        // instead of reading it at once.
        waitUntil("the service page", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("联系客服", next.getStringExtra("system_webview_load_title"));
        assertEquals(server.webUrl() + "/kefu.html", next.getStringExtra("system_webview_load_url"));
        assertEquals(server.webUrl() + "/kefu.html", CommonUtils.getString("custom_url"));
    }

    @Test
    public void tutorContactIsForVipsOnlyAndGivesTheQrCodeToSave() {
        StubServer.User user = logIn();
        // The view's callbacks are empty; loadUserInfo is used only for the user data it saves,
        // which CommonUtils then reads.
        LoginPresenter login = new LoginPresenter(new LoginContract.View() {
            public void loginTokenSuccess() {
            }

            public void loadUserInfoSuccess(UserInfoBean userInfoBean) {
            }

            public void showError(String msg) {
            }
        });
        QuestionListActivity activity = open(QuestionListActivity.class);
        login.loadUserInfo(activity);
        waitUntil("the user's info", () -> CommonUtils.getLoginData() != null);

        click(activity.findViewById(R.id.ly_supervisor));
        // Not yet a VIP: the prompt appears, while the QR dialog stays hidden and no activity
        // starts.
        assertTrue(shows(activity, "该功能为VIP专享，立即开通使用吗"));
        assertFalse(shows(activity, "保存二维码"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // makeVip changes only the server's record. loadUserInfo runs again so that the app's
        // stored data, which isVip reads, catches up.
        server.makeVip(user, "member");
        login.loadUserInfo(activity);
        waitUntil("the VIP's info", () -> CommonUtils.isVip(activity));
        click(activity.findViewById(R.id.ly_supervisor));
        ImageView code = activity.findViewById(R.id.img_code);
        // Waits for a 160-pixel-wide drawable, so the server's QR image has loaded rather than a
        // placeholder.
        waitUntil("the QR code", () -> code.getDrawable() != null && code.getDrawable().getIntrinsicWidth() == 160);
        click(viewWithText(activity, "保存二维码"));
        waitUntil("the saved image", () -> "二维码已成功保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
