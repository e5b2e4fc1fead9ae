/*
 * Tests the screen where an outline is pasted for a work. A valid outline is submitted, split into
 * chapters and shown in the detail screen reached through the follow-up dialog. An empty outline
 * is refused and nothing is stored.
 */
package com.dorratec.novel.ui.novel.outline.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NovelOutLineWriteActivityTest extends NovelAppTest {

    @Test
    public void pastedOutlineIsSplitIntoChapters() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        NovelOutLineWriteActivity activity = open(NovelOutLineWriteActivity.class,
                intent(NovelOutLineWriteActivity.class).putExtra("param_bean", novel(id)));
        ((EditText) activity.findViewById(R.id.ev_content)).setText(OUTLINE);

        click(activity.findViewById(R.id.tv_submit));
        // Submitting raises a dialog offering next steps. Waiting for its text means the backend
        // call has finished.
        waitUntil("the next step", () -> shows(activity, "大纲内容提交成功，请选择下一步"));
        click(viewWithText(activity, "去查看"));

        // "去查看" only records the start of the detail screen, so the test opens it from that
        // intent.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), next.getComponent().getClassName());
        NovelDetailActivity detail = open(NovelDetailActivity.class, next);
        RecyclerView list = detail.findViewById(R.id.xrv_list);
        // The third chapter is the last one in OUTLINE, so seeing it means the whole list has
        // loaded before the other two are checked.
        waitUntil("the chapters", () -> rowTexts(list).contains("第3章 对峙"));
        assertTrue(rowTexts(list).containsAll(List.of("第1章 雨夜", "第2章 入城")));
    }

    @Test
    public void emptyOutlineIsRefused() throws Exception {
        logIn();
        long id = createNovel("空纲");
        NovelOutLineWriteActivity activity = open(NovelOutLineWriteActivity.class,
                intent(NovelOutLineWriteActivity.class).putExtra("param_bean", novel(id)));

        click(activity.findViewById(R.id.tv_submit));

        assertEquals("请输入大纲内容", ShadowToast.getTextOfLatestToast());
        // The work still exists with the same id and has no outline, so the empty submit sent
        // nothing.
        assertTrue(novel(id).getId() == id && !novel(id).isThereAnOutline());
    }
}
