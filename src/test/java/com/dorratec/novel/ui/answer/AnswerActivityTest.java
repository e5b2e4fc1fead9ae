/*
 * Drives the question-and-answer screen against the stub backend. Each test logs in, opens the
 * screen through openChat once its prompts and free count have loaded, and sends a question with
 * ask, which types into et_text and taps iv_send_msg. waitForAnswer then waits for the streamed
 * reply to finish. The tests treat iv_send_stop being visible as a stream in progress, and
 * iv_send_msg being visible again as its end. lastRow picks the newest reply row, and pause keeps
 * the main looper running for a set wall-clock time to show that nothing more arrives after a
 * stop.
 */
package com.dorratec.novel.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.answer.record.AnswerRecordActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class AnswerActivityTest extends AppTest {

    @Test
    public void askedQuestionStreamsItsAnswer() {
        logIn();
        // openChat waits for this free-count text; the later wait for 免费4次 shows that one question
        // used exactly one free use.
        AnswerActivity chat = openChat("免费5次");
        assertTrue(shows(chat, "新手怎样写好小说的开头？"));

        ask(chat, "怎样写好反派？");
        // As soon as the question is sent, the input is cleared and the stop button shows while
        // the answer streams.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_text)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_send_stop).getVisibility());
        waitForAnswer(chat);
        // The stub's answer quotes the question, without its trailing question mark, inside 「」, so
        // these checks tie the reply to this question and not an earlier one.
        assertTrue(shows(chat, "怎样写好反派？") && shows(chat, "关于「怎样写好反派」，建议这样做")
                && shows(chat, "「怎样写好反派」要解决什么"));
        // The count is only re-read after the stream ends, so it is waited for rather than
        // asserted at once.
        waitUntil("the free count re-read", () -> shows(chat, "免费4次"));
    }

    @Test
    public void newConversationThenRecordsReloadAndDelete() {
        logIn();
        AnswerActivity chat = openChat("免费5次");
        ask(chat, "如何给小说起名？");
        waitForAnswer(chat);

        // ly_create asks for confirmation before starting a new conversation, and 确定 accepts it.
        click(chat.findViewById(R.id.ly_create));
        click(viewWithText(chat, "确定"));
        waitUntil("an empty conversation", () -> !shows(chat, "如何给小说起名？"));
        ask(chat, "网文怎样投稿？");
        waitForAnswer(chat);
        // the new conversation knows nothing of the other one
        assertFalse(shows(chat, "如何给小说起名"));

        click(chat.findViewById(R.id.ly_record));
        // The records screen's intent is taken and opened by hand, so chat stays the same instance
        // that the later assertions read.
        Intent next = Shadows.shadowOf(chat).getNextStartedActivity();
        AnswerRecordActivity records = open(AnswerRecordActivity.class, next);
        waitUntil("both conversations", () -> shows(records, "如何给小说起名？") && shows(records, "网文怎样投稿？"));

        ((View) viewWithText(records, "网文怎样投稿？").getParent()).performLongClick();
        // A long press on the title's parent row opens the delete prompt; idle lets the prompt
        // appear before it is checked.
        idle();
        assertTrue(shows(records, "确认删除吗？"));
        click(viewWithText(records, "确定"));
        waitUntil("the deleted conversation gone", () -> !shows(records, "网文怎样投稿？"));

        // Tapping a record finishes the records screen and hands that conversation back to chat,
        // which shows it in place of the current one.
        click((View) viewWithText(records, "如何给小说起名？").getParent());
        assertTrue(records.isFinishing());
        waitUntil("the first conversation reloaded", () -> shows(chat, "如何给小说起名？") && !shows(chat, "网文怎样投稿？"));
        assertTrue(shows(chat, "关于「如何给小说起名」，建议这样做"));

        // a reloaded answer offers copy
        click(viewWithText(chat, "复制"));
        assertEquals("内容已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The copied clip holds the answer text, which is checked by its opening phrase.
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("关于「如何给小说起名」"));
    }

    @Test
    public void emptyQuestionIsNotSent() {
        StubServer.User user = logIn();
        AnswerActivity chat = openChat("免费5次");
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        // Counting the rows before the tap lets the test prove that an empty question adds no row.
        int before = rows.getAdapter().getItemCount();
        click(chat.findViewById(R.id.iv_send_msg));
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows.getAdapter().getItemCount());

        // web search takes no file
        click(chat.findViewById(R.id.ly_internet_view));
        // With web search switched on by ly_internet_view, attaching a file is refused with a
        // toast and no picker activity starts.
        click(chat.findViewById(R.id.ly_file_input));
        assertEquals("联网搜索不支持上传文件", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(chat).getNextStartedActivity());

        // with no free use left the question is not sent either
        user.wnum = 0;
        // Setting wnum to 0 on the stub user before opening a fresh screen makes the server report
        // that no free uses are left.
        AnswerActivity spent = openChat("免费0次");
        ((EditText) spent.findViewById(R.id.et_text)).setText("还能问吗？");
        click(spent.findViewById(R.id.iv_send_msg));
        // Sending is turned into an offer to subscribe. The next check fails only if the question
        // was both shown and streaming.
        assertTrue(shows(spent, "免费次数已经用完啦,立即开通"));
        assertFalse(shows(spent, "还能问吗？") && spent.findViewById(R.id.iv_send_stop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void deepThinkAndWebSearchShapeTheAnswer() {
        logIn();
        AnswerActivity chat = openChat("免费5次");
        // Deep think and web search are both switched on before asking, and both shape what the
        // stub streams back.
        click(chat.findViewById(R.id.ly_deep_view));
        assertEquals("已启用深度思考模式，思考时间将会变长，提问后请耐心等待！！", ShadowToast.getTextOfLatestToast());
        click(chat.findViewById(R.id.ly_internet_view));
        ask(chat, "主角太完美怎么办？");
        waitForAnswer(chat);

        // With deep think on, the reasoning lands in tv_deep_content and the answer in
        // tv_question; the last check makes sure the reasoning did not leak into the answer.
        TextView think = lastRow(chat).findViewById(R.id.tv_deep_content);
        TextView answer = lastRow(chat).findViewById(R.id.tv_question);
        assertEquals("用户问的是「主角太完美怎么办」。先给结论，再分点说明。", think.getText().toString());
        assertTrue(answer.getText().toString().startsWith("根据联网搜索到的资料，关于「主角太完美怎么办」"));
        assertFalse(answer.getText().toString().contains("用户问的是"));
    }

    @Test
    public void stopEndsTheAnswerAndTheNextQuestionGoesThrough() {
        logIn();
        AnswerActivity chat = openChat("免费5次");
        ask(chat, "写作卡文了怎么办？");
        TextView answer = lastRow(chat).findViewById(R.id.tv_question);
        // Stop is tapped only after some text has arrived, so the stream is cut off partway rather
        // than before it starts.
        waitUntil("the answer to begin", () -> answer.getText().length() > 0);
        click(chat.findViewById(R.id.iv_send_stop));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_send_msg).getVisibility());
        // The length is sampled after stop and again after half a second of looper time. Equal
        // lengths and the missing closing phrase 留下有用的部分 show that the stream really ended.
        int shown = answer.getText().length();
        pause(500);
        assertEquals(shown, answer.getText().length());
        assertFalse(answer.getText().toString().contains("留下有用的部分"));

        // A second question after a stop must stream to its end, which shows that stop left the
        // screen ready to send again.
        ask(chat, "那怎么坚持日更？");
        waitForAnswer(chat);
        assertTrue(shows(chat, "关于「那怎么坚持日更」，建议这样做"));
    }

    @Test
    public void aNewConversationStopsTheRunningAnswer() {
        logIn();
        AnswerActivity chat = openChat("免费5次");
        ask(chat, "写作卡文了怎么办？");
        TextView answer = lastRow(chat).findViewById(R.id.tv_question);
        waitUntil("the answer to begin", () -> answer.getText().length() > 0);
        // Starting a new conversation mid-stream must also stop the stream: the send button
        // returns and the old question is gone.
        click(chat.findViewById(R.id.ly_create));
        click(viewWithText(chat, "确定"));
        pause(500);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_send_msg).getVisibility());
        assertFalse(shows(chat, "写作卡文了怎么办"));
    }

    /**
     * Waits for both the given free-count text and the 写作入门 prompt category, so later steps never
     * act on a half-loaded screen.
     */
    private AnswerActivity openChat(String freeCount) {
        AnswerActivity chat = open(AnswerActivity.class);
        waitUntil("the prompts and the free count", () -> shows(chat, freeCount) && shows(chat, "写作入门"));
        return chat;
    }

    private static void ask(AnswerActivity chat, String question) {
        ((EditText) chat.findViewById(R.id.et_text)).setText(question);
        click(chat.findViewById(R.id.iv_send_msg));
    }

    /** The answer has been typed out to its end: the send button is back. */
    private static void waitForAnswer(AnswerActivity chat) {
        // Both conditions must hold. The send button coming back alone does not prove the answer
        // is complete, while the closing phrase in the newest reply does.
        waitUntil("the answer", () -> chat.findViewById(R.id.iv_send_msg).getVisibility() == View.VISIBLE
                && lastRow(chat).<TextView>findViewById(R.id.tv_question).getText().toString().contains("留下有用的部分"));
    }

    /** The reply row lowest on screen. */
    private static View lastRow(AnswerActivity chat) {
        // Walks the RecyclerView's attached children in order and keeps the last one whose
        // ly_question block is visible, which skips question rows. If no row qualifies, it returns
        // the RecyclerView itself, so findViewById then searches all the rows.
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        View last = rows;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View reply = row.findViewById(R.id.ly_question);
            if (reply != null && reply.getVisibility() == View.VISIBLE) last = row;
        }
        return last;
    }

    /**
     * Unlike a plain sleep, this calls idle every 10 ms, so posted main-thread work such as
     * streamed chunks keeps being delivered for the whole time. An interrupt is rethrown
     * unchecked.
     */
    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
