/*
 * Tests the screen that imports chapter text into a work whose outline is already set. One test
 * pastes text on the text tab and checks that the chapters were stored and are now marked done in
 * the detail list. The other submits on the default file tab with no file and expects a refusal.
 */
package com.dorratec.novel.ui.novel.outline.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NovelContentInputActivityTest extends NovelAppTest {

    @Test
    public void importedChaptersAreListed() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        // opened as the outline screen's "去导入" opens it: no first chapter number
        NovelContentInputActivity activity = open(NovelContentInputActivity.class,
                intent(NovelContentInputActivity.class).putExtra("param_bean", novel(id)));
        // The screen opens on the file tab, so it must switch to the text tab before ev_content is
        // used.
        click(activity.findViewById(R.id.ly_text));
        ((EditText) activity.findViewById(R.id.ev_content)).setText("古玉记\n第1章 雨夜\n雨下了一整夜，林舟在泥里摸到一枚温热的古玉。\n"
                + "第2章 入城\n天亮时，他背着古玉走进青云城。\n");

        click(activity.findViewById(R.id.tv_submit));
        waitUntil("the upload", activity::isFinishing);

        assertEquals("上传完成！！", ShadowToast.getTextOfLatestToast());
        // The stored chapter holds only the body: the heading line and the trailing newline are
        // gone.
        assertEquals("雨下了一整夜，林舟在泥里摸到一枚温热的古玉。", chapter(id, 1).getTextContent());
        NovelDetailActivity detail = open(NovelDetailActivity.class, intent(NovelDetailActivity.class).putExtra("param_bean", novel(id)));
        RecyclerView list = detail.findViewById(R.id.xrv_list);
        // The pasted outline has three chapters, so the last one is waited on as the sign the list
        // has loaded. Two were imported and count as done, and the third remains not done.
        waitUntil("the chapters", () -> rowTexts(list).contains("第3章 对峙"));
        assertEquals(2, rowTexts(list).stream().filter("已完成"::equals).count());
        assertEquals(1, rowTexts(list).stream().filter("未完成"::equals).count());
    }

    @Test
    public void fileTabWithoutAFileIsRefused() throws Exception {
        logIn();
        long id = createNovel("空文");
        NovelContentInputActivity activity = open(NovelContentInputActivity.class,
                intent(NovelContentInputActivity.class).putExtra("param_bean", novel(id)));

        // With no file chosen on the default tab, submit only shows a toast and the screen stays
        // open.
        click(activity.findViewById(R.id.tv_submit));

        assertEquals("请上传需要拆解的文档。", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
