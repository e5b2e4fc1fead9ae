/*
 * Checks the feedback screen. Text of at least ten characters with a contact is sent and lands in
 * the user's "feedback" list on the server. Shorter text or a missing contact is refused by a
 * toast, the screen stays open, and nothing is stored.
 */
package com.dorratec.novel.ui.user.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.StubServer;

public class ReportActivityTest extends AppTest {

    @Test
    public void reportWithTextIsSent() {
        StubServer.User user = logIn();
        ReportActivity activity = open(ReportActivity.class);

        String content = "生成的章节偶尔会重复上一章的内容，希望修复";
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("wx_writer01");
        // The counter shows the typed length out of the 1000-character limit.
        assertTrue(shows(activity, content.length() + "/1000"));
        click(activity.findViewById(R.id.btn_submit));
        waitUntil("the report is sent", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> feedback = user.list("feedback");
        assertEquals(1, feedback.size());
        assertEquals(content, feedback.get(0).get("content"));
        assertEquals("wx_writer01", feedback.get(0).get("contact"));
    }

    @Test
    public void shortReportOrNoContactIsRefused() {
        StubServer.User user = logIn();
        ReportActivity activity = open(ReportActivity.class);
        EditText content = activity.findViewById(R.id.et_content);

        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请填写10个字以上反馈内容", ShadowToast.getTextOfLatestToast());

        // Nine characters are refused and ten pass, so the length rule is at least ten.
        content.setText("九个字的反馈内容啊");
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请填写10个字以上反馈内容", ShadowToast.getTextOfLatestToast());

        content.setText("十个字的反馈内容到了");
        click(activity.findViewById(R.id.btn_submit));
        // With the content long enough but the contact field empty, the contact check refuses
        // next; the toast is compared exactly as the app spells it.
        assertEquals("清填写联系方式", ShadowToast.getTextOfLatestToast());

        // A refused report leaves the screen open.
        assertFalse(activity.isFinishing());
        assertTrue(user.list("feedback").isEmpty());
    }
}
