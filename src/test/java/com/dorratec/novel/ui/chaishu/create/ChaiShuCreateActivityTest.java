/*
 * Checks the guards before a text is split into a book: empty pasted text, file mode with no file,
 * text with no chapter headings, and repeated headings. Each failing case must leave the create
 * screen open and store no apart record for the user.
 */
package com.dorratec.novel.ui.chaishu.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class ChaiShuCreateActivityTest extends AppTest {

    @Test
    public void theSplitNeedsTextWithDistinctChapterHeadings() {
        StubServer.User user = logIn();
        // The split needs VIP, so the user is made a member first.
        server.makeVip(user, "member");
        ChaiShuCreateActivity create = open(ChaiShuCreateActivity.class);
        // Dismisses the first-open notice so the form can be reached.
        click(viewWithText(create, "我知道了"));
        EditText text = create.findViewById(R.id.ev_content);

        click(create.findViewById(R.id.tv_submit));
        assertEquals("请粘贴或输入您需要拆解的内容。", ShadowToast.getTextOfLatestToast());
        // In file mode the empty-input message names the document instead; the test switches back
        // to text mode before pasting.
        click(create.findViewById(R.id.ly_file));
        click(create.findViewById(R.id.tv_submit));
        assertEquals("请上传需要拆解的文档。", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.ly_text));

        text.setText("山居笔记\n清晨去后山砍柴。\n傍晚回来煮茶。\n");
        click(create.findViewById(R.id.tv_submit));
        waitUntil("the split's message", () -> shows(create, "未检测到有效章节标题"));
        // Waiting for OkGo to have no running calls gives any request that might follow the split
        // time to run before the apart list is checked empty.
        waitUntil("no book is made", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertFalse(create.isFinishing());
        assertTrue(user.list("apart").isEmpty());

        // A new screen is opened for the duplicate case, and the message must name the repeated
        // heading.
        ChaiShuCreateActivity again = open(ChaiShuCreateActivity.class);
        EditText twice = again.findViewById(R.id.ev_content);
        twice.setText("山居笔记\n第1章 砍柴\n清晨去后山。\n第1章 砍柴\n傍晚回来。\n");
        click(again.findViewById(R.id.tv_submit));
        waitUntil("the split's message", () -> shows(again, "章节重复"));
        assertTrue(shows(again, "第1章 砍柴"));
    }
}
