/*
 * Tests the novel detail screen's chapter list on novels prepared through the novel routes. It
 * covers listing and opening chapters in both orders, continuing with the next chapter through the
 * AI, and deleting chapters from the delete mode or a row's menu. openDetail waits for the
 * chapters and the user's free characters before any tap. Adapter position 0 is not a chapter, so
 * position 1 is the first chapter in whichever order is shown.
 */
package com.dorratec.novel.ui.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.content.NovelContentActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NovelDetailActivityTest extends NovelAppTest {

    @Test
    public void chaptersAreListedAndOnlyWrittenOnesOpen() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        writeChapter(id, 1, "雨下了一整夜。");
        NovelDetailActivity activity = openDetail(id);
        RecyclerView list = activity.findViewById(R.id.xrv_list);

        // rowTexts skips the header, so its first three texts are chapter 1's title, state and
        // length. 雨下了一整夜。 is 7 characters, hence 7字.
        assertEquals(List.of("第1章 雨夜", "已完成", "7字"), rowTexts(list).subList(0, 3));
        assertTrue(rowTexts(list).containsAll(List.of("第2章 入城", "第3章 对峙", "未完成")));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        // The chapter screen starts only after a wait, so the intent is peeked for until it
        // appears.
        waitUntil("the chapter", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent read = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelContentActivity.class.getName(), read.getComponent().getClassName());
        // The opened chapter carries its written text under mOverview.
        assertEquals("雨下了一整夜。", ((NovelOverviewBean) read.getSerializableExtra("mOverview")).getTextContent());

        // newest first: chapter 3 is not written yet
        click(activity.findViewById(R.id.ly_order));
        waitUntil("the reversed list", () -> rowTexts(list).get(0).equals("第3章 对峙"));
        // In the reversed list, position 1 is chapter 3, which has no text yet.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("该章节尚未创作，如需创作请点击AI写正文或手写正文，依次创作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueWritingChapterTwo() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        writeChapter(id, 1, "雨下了一整夜。");
        NovelDetailActivity activity = openDetail(id);

        // With chapter 1 written, the AI button goes on to chapter 2.
        click(activity.findViewById(R.id.img_create_ai));
        NovelZhangGangActivity outline = open(NovelZhangGangActivity.class, Shadows.shadowOf(activity).getNextStartedActivity());
        EditText overview = outline.findViewById(R.id.tv_content);
        // Both the bottom panel and tv_success must be visible before the generated chapter
        // outline is read.
        waitUntil("the chapter outline", () -> outline.findViewById(R.id.fragment_bottom).getVisibility() == View.VISIBLE
                && outline.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        assertTrue(overview.getText().toString().startsWith("第2章章纲："));
        // The chapter outline is built from OUTLINE's chapter 2 summary.
        assertTrue(overview.getText().toString().contains("林舟带着古玉进城"));
        click(outline.findViewById(R.id.tv_submit));
        ((EditText) outline.getWindow().getDecorView().findViewById(R.id.tv_length_customize)).setText("2000");
        // The length typed in the dialog is stored with the chapter, as the 2000 asserted below
        // shows.
        click(viewWithText(outline, "确定"));
        waitUntil("the chapter outline saved", outline::isFinishing);

        NovelContentActivity content = open(NovelContentActivity.class, Shadows.shadowOf(outline).getNextStartedActivity());
        waitUntil("the chapter text", () -> content.findViewById(R.id.ll_bottom_container).getVisibility() == View.VISIBLE);
        click(content.findViewById(R.id.tv_submit));
        waitUntil("the chapter saved", content::isFinishing);

        assertEquals("正文已保存成功！", ShadowToast.getTextOfLatestToast());
        NovelOverviewBean written = chapter(id, 2);
        assertTrue(written.getTextContent().contains("青云城的清晨，林舟推开门。"));
        assertEquals("2000", written.getLength());
        assertTrue(written.getOverview().startsWith("第2章章纲："));
    }

    @Test
    public void deleteAChapter() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        NovelDetailActivity activity = openDetail(id);
        RecyclerView list = activity.findViewById(R.id.xrv_list);

        // ly_delete_View switches the list to delete mode, where tapping a row selects that
        // chapter.
        click(activity.findViewById(R.id.ly_delete_View));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.img_delete_submit));
        click(viewWithText(activity, "确定"));

        waitUntil("the shorter list", () -> !rowTexts(list).contains("第1章 雨夜"));
        assertEquals("章节删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rowTexts(list).containsAll(List.of("第2章 入城", "第3章 对峙")));
        // 取消 belongs to the delete mode, so its absence shows the mode was left after deleting.
        assertFalse(shows(activity, "取消"));
    }

    @Test
    public void deletingTheNewestChapterOfTheReversedListKeepsTheOthers() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        NovelDetailActivity activity = openDetail(id);
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        click(activity.findViewById(R.id.ly_order));
        waitUntil("the reversed list", () -> rowTexts(list).get(0).equals("第3章 对峙"));

        // ly_opera on chapter 3's row opens that chapter's menu.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ly_opera));
        click(rowOf(viewWithText(activity, "删除章节")));
        // Deleting from a row removes that chapter and the ones after it. With the newest chapter
        // picked, only chapter 3 goes.
        assertTrue(shows(activity, "是否需要删除从第3章节，删除后无法恢复，请慎重操作"));
        click(viewWithText(activity, "确定"));
        waitUntil("the shorter list", () -> !rowTexts(list).contains("第3章 对峙"));
        // The detail screen must stay open and keep chapters 1 and 2.
        assertFalse(activity.isFinishing());
        assertTrue(rowTexts(list).containsAll(List.of("第1章 雨夜", "第2章 入城")));
    }

    private NovelDetailActivity openDetail(long id) throws Exception {
        NovelDetailActivity activity = open(NovelDetailActivity.class,
                intent(NovelDetailActivity.class).putExtra("param_bean", novel(id)));
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        // the chapters, and the user's free characters that the AI buttons check
        waitUntil("the chapters", () -> rowTexts(list).contains("第3章 对峙") && CommonUtils.getLoginData() != null);
        // Position 1 must have a laid-out holder, since the tests tap it directly.
        assertNotNull(list.findViewHolderForAdapterPosition(1));
        return activity;
    }
}
