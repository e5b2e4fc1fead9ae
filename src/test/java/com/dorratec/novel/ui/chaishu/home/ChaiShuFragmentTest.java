/*
 * Hosts ChaiShuFragment in a bare AppCompatActivity to test the breakdown tab. A VIP pastes a
 * two-chapter book, sees it listed, opens a chapter and gets a plot-structure breakdown, while a
 * user without VIP is sent to VipOpenActivity. loadProfile must run before the fragment is added,
 * so the tab has the cached VIP state when ly_chai_shu is tapped.
 */
package com.dorratec.novel.ui.chaishu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.chaishu.content.ChaiShuContentActivity;
import com.dorratec.novel.ui.chaishu.create.ChaiShuCreateActivity;
import com.dorratec.novel.ui.chaishu.detail.ChaiShuDetailActivity;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.ui.chaishu.result.ChaiShuResultActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class ChaiShuFragmentTest extends ScreenSteps {

    /**
     * A title line followed by two headed chapters. The breakdown checks expect chapter 1's first
     * line as 开端 and its last line as 结局.
     */
    static final String BOOK = "星河旧梦\n"
            + "第1章 初到小镇\n林远拖着行李走进小镇。\n林远说：“这里比我想的安静。”\n街角的面馆亮着灯。\n"
            + "第2章 面馆老板\n老板娘笑着迎上来。\n苏晴问：“你是来找人的吧？”\n林远点了点头。\n";

    @Test
    public void vipBreaksDownAPastedBook() {
        server.makeVip(logIn(), "member");
        loadProfile();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChaiShuFragment tab = new ChaiShuFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the wait.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitUntil("the empty list", () -> main.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);

        click(main.findViewById(R.id.ly_chai_shu));
        ChaiShuCreateActivity create = open(ChaiShuCreateActivity.class, next(main, ChaiShuCreateActivity.class));
        click(viewWithText(create, "我知道了"));
        ((EditText) create.findViewById(R.id.ev_content)).setText(BOOK);
        click(create.findViewById(R.id.tv_submit));
        // The create screen finishes once the upload has gone through.
        waitUntil("the upload", create::isFinishing);

        // Create was opened by hand rather than started for a result, so the test delivers the
        // result to the tab itself, passing 273 with RESULT_OK, and then waits for the list to
        // reload.
        tab.onActivityResult(273, Activity.RESULT_OK, null);
        waitUntil("the book in the list", () -> shows(main, "星河旧梦"));
        // A freshly split book has no chapters broken down yet.
        assertTrue(shows(main, "已拆：0章"));
        clickRow(main, "星河旧梦");
        ChaiShuDetailActivity detail = open(ChaiShuDetailActivity.class, next(main, ChaiShuDetailActivity.class));
        waitUntil("the chapters", () -> shows(detail, "第2章 面馆老板"));
        assertTrue(shows(detail, "第1章 初到小镇"));

        clickRow(detail, "第1章 初到小镇");
        ChaiShuContentActivity content = open(ChaiShuContentActivity.class, next(detail, ChaiShuContentActivity.class));
        waitUntil("the chapter text", () -> shows(content, "林远拖着行李走进小镇。"));
        click(content.findViewById(R.id.tv_menu));
        ChaiShuParamsActivity params = open(ChaiShuParamsActivity.class, next(content, ChaiShuParamsActivity.class));
        waitUntil("the form", () -> shows(params, "情节结构"));
        // The 情节结构 option is selected before submitting, so the breakdown holds the 开端 and 结局
        // parts checked below.
        click(viewWithText(params, "情节结构"));
        click(params.findViewById(R.id.btn_submit));

        ChaiShuResultActivity result = open(ChaiShuResultActivity.class, next(params, ChaiShuResultActivity.class));
        TextView text = result.findViewById(R.id.tv_content);
        // tv_content is read only once tv_success is visible, which marks the breakdown as
        // finished.
        waitUntil("the breakdown", () -> result.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        assertTrue(text.getText().toString(), text.getText().toString().contains("开端：林远拖着行李走进小镇。"));
        assertTrue(text.getText().toString().contains("结局：街角的面馆亮着灯。"));
        assertTrue(shows(result, "章节概要"));
    }

    @Test
    public void userWithoutVipGetsTheVipPrompt() {
        logIn();
        loadProfile();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChaiShuFragment()).commitNow();
        waitUntil("the empty list", () -> main.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);

        click(main.findViewById(R.id.ly_chai_shu));

        // Without VIP the tap shows a members-only dialog instead of starting the create screen.
        assertTrue(shows(main, "拆书功能为会员专享"));
        click(viewWithText(main, "立即开通"));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VipOpenActivity.class.getName(), started.getComponent().getClassName());
        // Exactly one activity was started: the VIP page, and not the create screen as well.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }
}
