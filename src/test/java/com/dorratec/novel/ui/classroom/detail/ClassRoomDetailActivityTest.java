/*
 * Covers the course detail screen, opened with a course id under param_bean and its title under
 * param_string. It checks what the screen shows for a bought course, a consultation course and a
 * missing id, the agreement check in the payment dialog, and an unpaid zfb order. openLoaded waits
 * until tv_submit has a click listener, which marks the course detail as arrived, before any test
 * taps it.
 */
package com.dorratec.novel.ui.classroom.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.classroom.record.ClassRoomRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StubServer;

public class ClassRoomDetailActivityTest extends AppTest {

    /** The course's title, page and button; a bought course offers buying again; a consultation course; no id. */
    @Test
    public void showsItsCourse() {
        logIn();
        // With isBuy set to true, the button reads 再次购买 once the detail has loaded.
        ClassRoomDetailActivity activity = open(ClassRoomDetailActivity.class, course(20003L, "长篇结构与分卷规划")
                .putExtra("isBuy", true));
        assertTrue(shows(activity, "长篇结构与分卷规划"));
        // The web view loads the course page from the stub server, keyed by the course id.
        assertEquals(server.baseUrl() + "/novel/public/course?id=20003",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        waitUntil("the course's detail", () -> shows(activity, "再次购买"));

        ClassRoomDetailActivity qual = open(ClassRoomDetailActivity.class, course(20006L, "签约作者培养计划"));
        waitUntil("the consultation course", () -> shows(qual, "报名咨询"));

        ClassRoomDetailActivity none = open(ClassRoomDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetailActivity.class));
        // Without param_bean the screen shows an error, and 确定 closes it.
        assertTrue(shows(none, "参数异常，请退出重试"));
        click(viewWithText(none, "确定"));
        assertTrue(none.isFinishing());
    }

    /** Paying with the course agreement unticked asks for it, and cancelling orders nothing. */
    @Test
    public void buyingWithTheAgreementUntickedShowsTheTip() {
        StubServer.User user = logIn();
        ClassRoomDetailActivity activity = openLoaded(20001L, "零基础写小说：从灵感到开篇");
        // tv_submit opens the payment dialog. Confirming with chx_agree unticked must ask for the
        // agreement instead of placing an order.
        click(activity.findViewById(R.id.tv_submit));
        click(viewWithText(activity, "确认支付"));

        assertTrue(shows(activity, "同意课程协议"));
        click(viewWithText(activity, "取消"));
        // Cancelling closes only the prompt: the payment dialog stays open, the box stays
        // unticked, and the stub holds no order.
        assertFalse(shows(activity, "同意课程协议"));
        assertTrue(shows(activity, "确认支付"));
        assertFalse(((CheckBox) activity.getWindow().getDecorView().findViewById(R.id.chx_agree)).isChecked());
        assertTrue(user.list("orders").isEmpty());
    }

    /** Alipay answers unpaid, so the order stays unpaid and the course is not among the bought ones. */
    @Test
    public void alipayEndsUnpaidAndTheCourseIsNotBought() {
        StubServer.User user = logIn();
        ClassRoomDetailActivity activity = openLoaded(20001L, "零基础写小说：从灵感到开篇");
        click(activity.findViewById(R.id.tv_submit));
        // Picks the zfb option and ticks the agreement, so confirming does place an order.
        click(activity.getWindow().getDecorView().findViewById(R.id.ly_pay_zfb));
        ((CheckBox) activity.getWindow().getDecorView().findViewById(R.id.chx_agree)).setChecked(true);
        click(viewWithText(activity, "确认支付"));

        // The stub reports the payment as unpaid, so the screen says the order was cancelled, yet
        // the stored order keeps status unpaid.
        waitUntil("the pay result", () -> shows(activity, "订单已取消"));
        Map<String, Object> order = user.list("orders").get(0);
        assertEquals("zfb", order.get("payType"));
        assertEquals("unpaid", order.get("status"));

        // Accepting finishes the detail screen and starts the bought-courses screen, which must
        // show no data.
        click(viewWithText(activity, "确定"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassRoomRecordActivity.class.getName(), next.getComponent().getClassName());
        ClassRoomRecordActivity records = open(ClassRoomRecordActivity.class, next);
        waitUntil("the bought courses", () -> shows(records, "暂无数据"));
        assertFalse(shows(records, "零基础写小说：从灵感到开篇"));
    }

    /**
     * Builds the launch intent with the two extras the screen reads.
     */
    private static Intent course(long id, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetailActivity.class)
                .putExtra("param_bean", id).putExtra("param_string", title);
    }

    /** The screen once its detail arrived (the buy button then answers). */
    private ClassRoomDetailActivity openLoaded(long id, String title) {
        // Uses the same course intent as the other tests.
        ClassRoomDetailActivity activity = open(ClassRoomDetailActivity.class, course(id, title));
        View submit = activity.findViewById(R.id.tv_submit);
        waitUntil("the course's detail", submit::hasOnClickListeners);
        return activity;
    }
}
