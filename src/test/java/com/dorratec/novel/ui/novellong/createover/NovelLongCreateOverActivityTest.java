/*
 * Drives a long novel from the finished settings screen to a written chapter. AI-planned volumes
 * are saved, and the first volume's empty-title check is exercised. A hand-written outline is then
 * imported as chapters, and one chapter is written and saved. Each screen is opened from the
 * intent its predecessor started, so the steps must run in this order. The waits let the
 * asynchronous server replies land before each assertion or click.
 */
package com.dorratec.novel.ui.novellong.createover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novellong.LongNovelSteps;
import com.dorratec.novel.ui.novellong.content.write.NovelLongContentWriteActivity;
import com.dorratec.novel.ui.novellong.outline.write.NovelLongOutLineWriteActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.ui.novellong.volume.Info.NovelVolumeInfoActivity;
import com.dorratec.novel.ui.novellong.volume.NovelVolumeActivity;
import com.dorratec.novel.ui.novellong.volumelist.NovelVolumeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class NovelLongCreateOverActivityTest extends LongNovelSteps {

    /** From the created settings, AI volumes are saved; the first volume gets its outline and a chapter. */
    @Test
    public void theCreatedNovelGoesOnToItsFirstVolumeAndChapters() throws Exception {
        StubServer.User user = logIn();
        long id = createNovel(2, 2);
        NovelLongCreateOverActivity over = open(NovelLongCreateOverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelLongCreateOverActivity.class).putExtra("param_bean", id));
        // The count for this user must be in before the generate button is pressed.
        waitForCount(over, user);
        clickUntilNext(over, over.findViewById(R.id.tv_generate_an_outline));

        // two volumes are planned from the settings, shown as rows, then saved
        NovelVolumeActivity volumes = open(NovelVolumeActivity.class, next(over, NovelVolumeActivity.class));
        // The rows are asserted only once the recycler is shown, which is when the planned volumes
        // have arrived.
        waitUntil("the volume rows", () -> volumes.findViewById(R.id.recycler).isShown());
        assertTrue(shows(volumes, "少年林舟在青云大陆中风起，围绕“寻找失踪的师父”推进玄幻故事。"));
        click(volumes.findViewById(R.id.tv_submit));
        // Saving moves on to another screen, so that start marks the save as done before its toast
        // is read.
        waitUntil("the save", () -> startedAnother(volumes));
        assertEquals("分卷已保存成功！！", ShadowToast.getTextOfLatestToast());

        NovelVolumeListActivity list = open(NovelVolumeListActivity.class, next(volumes, NovelVolumeListActivity.class));
        waitUntil("the volumes", () -> shows(list, "第1卷 风起") && shows(list, "长夜行舟"));
        // The two volumes carry different states: one can be written now, the other not yet.
        assertTrue(shows(list, "可创作") && shows(list, "未创作"));
        clickRow(list, "第1卷 风起");

        // the volume's title may not be left empty
        NovelVolumeInfoActivity info = open(NovelVolumeInfoActivity.class, next(list, NovelVolumeInfoActivity.class));
        // The first tap only switches the screen into edit mode, so the emptied title is validated
        // by the second tap.
        click(info.findViewById(R.id.tv_sure));
        assertEquals("已开启编辑模式！！", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.tv_title)).setText("");
        click(info.findViewById(R.id.tv_sure));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        // the user's own outline for the volume, then a chapter written by hand
        click(info.findViewById(R.id.tv_write_outline));
        NovelLongOutLineWriteActivity write = open(NovelLongOutLineWriteActivity.class, next(info, NovelLongOutLineWriteActivity.class));
        // The tip dialog has to be dismissed before the content field is filled.
        click(viewWithText(write, "我知道了"));
        ((TextView) write.findViewById(R.id.ev_content)).setText("第1章 下山\n林舟告别师父留下的草庐，独自下山。\n第2章 入城\n林舟初到京城，结识苏晚。");
        click(write.findViewById(R.id.tv_submit));
        // The two chapter headings in this text become the two chapter rows checked in the list
        // below.
        waitUntil("the outline's import", () -> shows(write, "大纲内容提交成功"));
        click(viewWithText(write, "确定"));

        // The intent is kept so that a fresh list can be opened from it after the chapter is
        // written.
        Intent chapters = next(write, NovelLongOutlineListActivity.class);
        NovelLongOutlineListActivity outlineList = open(NovelLongOutlineListActivity.class, chapters);
        waitUntil("the chapters", () -> shows(outlineList, "第2章 入城") && shows(outlineList, "进度：0/2章"));
        click(outlineList.findViewById(R.id.img_create_wylg));
        NovelLongContentWriteActivity text = open(NovelLongContentWriteActivity.class, next(outlineList, NovelLongContentWriteActivity.class));
        waitUntil("the chapter to write", () -> shows(text, "第1章 下山"));
        ((TextView) text.findViewById(R.id.tv_content)).setText("山风很冷，林舟把草庐的门轻轻掩上。");
        click(text.findViewById(R.id.tv_submit));
        // A successful save finishes the write screen, and that is the end of the save.
        waitUntil("the save", text::isFinishing);

        // A new instance from the same intent reloads the chapters, so the progress now reflects
        // the save: 0/2 becomes 1/2.
        NovelLongOutlineListActivity again = open(NovelLongOutlineListActivity.class, chapters);
        waitUntil("the written chapter", () -> shows(again, "进度：1/2章") && shows(again, "已完成"));
        // Punctuation is counted: 山风很冷 is 4, the comma 1, the next eleven characters 11 and the
        // full stop 1, giving 17.
        assertTrue(shows(again, "17字"));
    }
}
