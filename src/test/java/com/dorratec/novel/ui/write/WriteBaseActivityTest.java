/*
 * Tests the AI writing form that a tool tile opens, with the StubServer as backend. openForm goes
 * through the category list and waits until the input fields and free-use counter appear; type
 * fills a field by its index among those inputs; generate submits and opens the detail screen once
 * the text has streamed in. The tests cover the order of the required-field messages, the
 * generated text and its word count, spent and exhausted free uses, VIP access, and the history
 * list with reopening and deleting saved works.
 */
package com.dorratec.novel.ui.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.homefunction.HomeFunctionListActivity;
import com.dorratec.novel.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.novel.ui.write.list.AiWriteWorkListActivity;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class WriteBaseActivityTest extends AppTest {

    @Test
    public void emptyRequiredParameterShowsTheCodesMessage() {
        logIn();
        WriteBaseActivity form = openForm("小说书名", "免费5次");

        // Each submit reports only the first unmet rule, so filling one field at a time walks
        // through the messages in order: 题材, then keywords, then count.
        submitShows(form, "请选择或输入题材");
        click(viewWithText(form, "都市"));
        submitShows(form, "请输入关键词");
        type(form, 1, "逆袭");
        submitShows(form, "请输入生成数量");
        type(form, 2, "20");
        // A count of 20 passes the empty check but is over the limit of 10 that the message names.
        submitShows(form, "生成数量不能大于10");
        // None of the failed submits started the detail screen.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void generateStreamsTheComposedTextIntoTheDetail() {
        logIn();
        WriteBaseActivity form = openForm("小说书名", "免费5次");
        click(viewWithText(form, "悬疑"));
        type(form, 1, "回声");
        type(form, 2, "3");

        AiWriteWorkDetailActivity detail = generate(form);
        String text = ((TextView) detail.findViewById(R.id.tv_content)).getText().toString();
        // A count of 3 gives exactly three titles built from the keyword, so there is no fourth
        // numbered line.
        assertTrue(text, text.contains("「回声」悬疑书名推荐") && text.contains("《回声之迷局》")
                && text.contains("《暗夜：回声》") && text.contains("《回声之真相》") && !text.contains("4."));
        // The word-count label is the text's own length, e.g. 约120字 for a 120-character text.
        assertTrue(shows(detail, "小说书名") && shows(detail, "约" + text.length() + "字"));
        assertEquals(View.GONE, detail.findViewById(R.id.ly_content_stop).getVisibility());
        click(detail.findViewById(R.id.img_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // one free use spent
        openForm("小说书名", "免费4次");
    }

    @Test
    public void noFreeUsesLeftShowsTheVipPrompt() {
        StubServer.User user = logIn();
        user.wnum = 0;
        WriteBaseActivity form = openForm("人物设定", "免费0次");
        type(form, 0, "沈青");
        type(form, 1, "落魄剑客");
        click(viewWithText(form, "机敏"));
        click(form.findViewById(R.id.btn_submit));
        assertTrue(shows(form, "免费次数已经用完啦,立即开通") && shows(form, "去购买"));
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());

        // a basic-member VIP has no limit: the counter is hidden and the tool runs
        server.makeVip(user, "cmember");
        // A null count skips the free-count wait, because a cmember VIP sees no counter.
        WriteBaseActivity vipForm = openForm("人物设定", null);
        waitUntil("the counter hidden", () -> vipForm.findViewById(R.id.tv_answer_count).getVisibility() == View.GONE);
        type(vipForm, 0, "沈青");
        type(vipForm, 1, "落魄剑客");
        click(viewWithText(vipForm, "机敏"));
        assertTrue(((TextView) generate(vipForm).findViewById(R.id.tv_content)).getText().toString()
                .contains("沈青以落魄剑客的身份登场"));
    }

    @Test
    public void workIsInHistoryAndItsDetailRegenerates() {
        logIn();
        WriteBaseActivity form = openForm("小说简介", "免费5次");
        type(form, 0, "星河旅人");
        type(form, 1, "少年林舟在废土中醒来");
        click(viewWithText(form, "热血"));
        click(viewWithText(form, "治愈"));
        AiWriteWorkDetailActivity first = generate(form);
        assertTrue(shows(first, "一段热血、治愈的故事就此展开"));

        // 重写 goes back to the form, whose values are kept: generating again makes a second work
        click(first.findViewById(R.id.img_re_write));
        // 重写 only closes the detail; the form underneath keeps its values, so generate can run
        // again unchanged.
        assertTrue(first.isFinishing());
        generate(form);

        click(form.findViewById(R.id.tv_menu));
        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        // The history intent carries the tool's code as a plain string under param_bean, not the
        // bean the category screen puts under that key.
        assertEquals("book_intro", next.getStringExtra("param_bean"));
        AiWriteWorkListActivity history = open(AiWriteWorkListActivity.class, next);
        waitUntil("the works", () -> shows(history, "《星河旅人》简介"));
        assertTrue(shows(history, "小说简介"));
        // Both generations were stored, each listed under the same leading-space title.
        assertEquals(2, countShown(history, " 《星河旅人》简介"));

        click((View) viewWithText(history, " 《星河旅人》简介").getParent());
        AiWriteWorkDetailActivity saved = open(AiWriteWorkDetailActivity.class, Shadows.shadowOf(history).getNextStartedActivity());
        // tv_menu turns visible once the saved work and its parameters have loaded.
        waitUntil("the saved work and its parameters",
                () -> saved.findViewById(R.id.tv_menu).getVisibility() == View.VISIBLE);
        assertTrue(shows(saved, "少年林舟在废土中醒来。命运的转折从这里开始"));
        assertEquals(View.GONE, saved.findViewById(R.id.img_re_write).getVisibility());
        click(saved.findViewById(R.id.tv_menu));
        // The parameter menu shows the saved choices, with the two styles joined by a comma.
        assertTrue(shows(saved, "风格（多选）：") && shows(saved, "热血,治愈") && shows(saved, "补充说明（非必填）："));

        // long press deletes a work
        ((View) viewWithText(history, " 《星河旅人》简介").getParent()).performLongClick();
        // idle runs so the confirm dialog is up before 确定 is looked up.
        idle();
        click(viewWithText(history, "确定"));
        waitUntil("one work left", () -> countShown(history, " 《星河旅人》简介") == 1);
    }

    /** Opens a tool's form the way the category list does, once its parameters and free count are in. */
    private WriteBaseActivity openForm(String tool, String freeCount) {
        HomeFunctionListActivity list = open(HomeFunctionListActivity.class);
        waitUntil("the catalogue", () -> shows(list, tool));
        // The tool's title is clicked through its parent, the tile view.
        click((View) viewWithText(list, tool).getParent());
        WriteBaseActivity form = open(WriteBaseActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        LinearLayout fields = form.findViewById(R.id.ly_root);
        // A null freeCount waits only for the fields to be built.
        waitUntil("the form", () -> fields.getChildCount() > 0 && (freeCount == null || shows(form, freeCount)));
        return form;
    }

    private static void type(WriteBaseActivity form, int field, String text) {
        // field indexes the children of ly_root, each an AiWriteInputTextView, in layout order;
        // the text is set directly, with no key events.
        LinearLayout fields = form.findViewById(R.id.ly_root);
        ((AiWriteInputTextView) fields.getChildAt(field)).getContentView().setText(text);
    }

    private static void submitShows(WriteBaseActivity form, String message) {
        click(form.findViewById(R.id.btn_submit));
        // Only the latest toast is compared, so if submit showed none an earlier toast would be
        // read; each expected message differs from the one before it.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Taps 立即生成 and opens the detail it starts, once the text has streamed in. */
    private AiWriteWorkDetailActivity generate(WriteBaseActivity form) {
        click(form.findViewById(R.id.btn_submit));
        // Robolectric only records the intent submit starts, so the detail is opened from that
        // intent here.
        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        AiWriteWorkDetailActivity detail = open(AiWriteWorkDetailActivity.class, next);
        // tv_success appears when streaming is done, so text read after this is complete.
        waitUntil("the generated text", () -> detail.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static int countShown(Activity activity, String text) {
        int n = 0;
        // Matches whole texts exactly, leading space included, so a longer text containing the
        // title is not counted.
        for (String shown : shownTexts(activity)) if (shown.equals(text)) n++;
        return n;
    }
}
