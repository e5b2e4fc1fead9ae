/*
 * Exercises the volume list of a long novel. One test imports the user's own volumes through the
 * write screen, renames one through the detail and edit screens, and deletes from the second
 * volume on. The other seeds volumes and a saved chapter through the server. It then checks what a
 * finished volume, a volume without outline and an unwritten chapter refuse. The helpers build the
 * list's intent and read a volume back from the server.
 */
package com.dorratec.novel.ui.novellong.volumelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.ui.novellong.LongNovelSteps;
import com.dorratec.novel.ui.novellong.content.write.NovelLongContentWriteActivity;
import com.dorratec.novel.ui.novellong.createover.NovelLongCreateOverActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.ui.novellong.volume.detail.NovelVolumeDetailActivity;
import com.dorratec.novel.ui.novellong.volume.edit.NovelVolumeEditActivity;
import com.dorratec.novel.ui.novellong.volume.write.NovelVolumeWriteActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NovelVolumeListActivityTest extends LongNovelSteps {

    /**
     * Two headings, each followed by one description line, give two volumes when imported.
     */
    static final String VOLUMES = "第1卷 少年出山\n林舟离开山村，拜入宗门。\n第2卷 风云再起\n宗门遭逢变故，林舟踏上旅途。";

    /** The user's own volumes are imported, one is edited, and deleting the second takes it and all later ones. */
    @Test
    public void ownVolumesAreAddedEditedAndDeletedFromTheSecondOn() throws Exception {
        logIn();
        long id = createNovel(2, 2);
        NovelLongCreateOverActivity over = open(NovelLongCreateOverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelLongCreateOverActivity.class).putExtra("param_bean", id));
        clickUntilNext(over, over.findViewById(R.id.tv_write_outline));
        NovelVolumeWriteActivity write = open(NovelVolumeWriteActivity.class, next(over, NovelVolumeWriteActivity.class));
        click(viewWithText(write, "我知道了"));
        // An empty submit is caught with a toast.
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请输入分卷内容", ShadowToast.getTextOfLatestToast());
        TextView text = write.findViewById(R.id.ev_content);
        text.setText("少年出山，风云再起");
        click(write.findViewById(R.id.tv_submit));
        // Text with no volume heading is refused in a dialog, which must be confirmed before
        // trying again.
        waitUntil("the stand-in's refusal", () -> shows(write, "未识别到分卷，请按“第N卷 标题”的格式填写"));
        click(viewWithText(write, "确定"));
        text.setText(VOLUMES);
        click(write.findViewById(R.id.tv_submit));
        waitUntil("the import", () -> shows(write, "分卷内容提交成功"));
        click(viewWithText(write, "确定"));
        // Confirming the success dialog finishes the write screen.
        assertTrue(write.isFinishing());

        // The intent is kept so the list can be reopened after the edit and show the new title.
        Intent volumes = listOf(id);
        NovelVolumeListActivity list = open(NovelVolumeListActivity.class, volumes);
        waitUntil("the volumes", () -> shows(list, "第2卷 风云再起"));
        click(list.findViewById(R.id.tv_outline));
        NovelVolumeDetailActivity detail = open(NovelVolumeDetailActivity.class, next(list, NovelVolumeDetailActivity.class));
        waitUntil("the volumes", () -> shows(detail, "第2卷 风云再起"));
        // Edit mode is confirmed in a dialog before a row can be tapped to open the editor.
        click(detail.findViewById(R.id.tv_edit));
        click(viewWithText(detail, "确定"));
        click(rowOf(detail, "第2卷 风云再起"));

        NovelVolumeEditActivity edit = open(NovelVolumeEditActivity.class, next(detail, NovelVolumeEditActivity.class));
        TextView title = edit.findViewById(R.id.tv_title);
        title.setText("");
        // An empty title is refused with a toast, and the screen stays open.
        click(edit.findViewById(R.id.tv_sure));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        title.setText("第2卷 江湖夜雨");
        click(edit.findViewById(R.id.tv_sure));
        // A valid title saves and finishes the screen.
        waitUntil("the update", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        NovelVolumeListActivity again = open(NovelVolumeListActivity.class, volumes);
        waitUntil("the edited volume", () -> shows(again, "第2卷 江湖夜雨"));
        // Each row's ly_opera opens its menu, whose entries are themselves rows.
        click(rowOf(again, "第2卷 江湖夜雨").findViewById(R.id.ly_opera));
        click(rowOf(again, "删除分卷"));
        // Deleting a middle volume warns that every later one goes with it.
        assertTrue(shows(again, "是否需要删除从第2卷到后面所有的分卷"));
        click(viewWithText(again, "确定"));
        waitUntil("the delete", () -> !shows(again, "第2卷 江湖夜雨") && shows(again, "第1卷 少年出山"));
        // The server keeps only the first volume, so the delete took the second and everything
        // after it.
        assertEquals(1, call("/novel/app/lnovel/series/list", "novelId=" + id).getAsJsonArray().size());
    }

    /** A finished volume keeps its outline; one without outline shows none; an unwritten chapter does not open. */
    @Test
    public void finishedVolumesAndUnwrittenChaptersAreGuarded() throws Exception {
        logIn();
        long id = createNovel(2, 1);
        call("/novel/app/lnovel/series/import", "id=" + id + "&text=" + VOLUMES);
        NovelVolumeBean first = volume(id, 0);
        call("/novel/app/lnovel/chapters/import", "id=" + first.getId() + "&text=第1章 下山\n林舟独自下山。");
        long chapter = call("/novel/app/lnovel/chapter/list", "seriesId=" + first.getId())
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        // Saving the only chapter's content with this status is what makes the first volume show
        // as finished below.
        call("/novel/app/lnovel/chapter/save", "id=" + chapter + "&status=2&content=山风很冷。");

        NovelVolumeListActivity list = open(NovelVolumeListActivity.class, listOf(id));
        // The first volume now shows as finished, and the second as ready to write.
        waitUntil("the volumes", () -> shows(list, "已完成") && shows(list, "可创作"));
        click(rowOf(list, "第1卷 少年出山").findViewById(R.id.ly_opera));
        click(rowOf(list, "清空大纲"));
        // Clearing is refused for a finished volume with a dialog, which is dismissed before the
        // next menu is opened.
        assertTrue(shows(list, "该分卷已完结，不能执行清空操作!!"));
        click(viewWithText(list, "确定"));
        click(rowOf(list, "第2卷 风云再起").findViewById(R.id.ly_opera));
        click(rowOf(list, "查看大纲"));
        // Nothing has been imported into the second volume yet, so viewing its outline only shows
        // a toast.
        assertEquals("该分卷没有大纲", ShadowToast.getTextOfLatestToast());

        NovelVolumeBean second = volume(id, 1);
        // A chapter is imported into the second volume only now, so the list below holds a chapter
        // without text.
        call("/novel/app/lnovel/chapters/import", "id=" + second.getId() + "&text=第2章 入城\n林舟初到京城。");
        NovelLongOutlineListActivity chapters = open(NovelLongOutlineListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelLongOutlineListActivity.class).putExtra("param_bean", second));
        waitUntil("the chapters", () -> shows(chapters, "第2章 入城"));
        click(rowOf(chapters, "第2章 入城"));
        assertEquals("该章节尚未创作，如需创作请点击AI写正文或手写正文，依次创作", ShadowToast.getTextOfLatestToast());
        // Tapping an unwritten chapter toasts and starts nothing.
        assertFalse(startedAnother(chapters));

        // 我有灵感: the chapter written by hand and submitted
        click(chapters.findViewById(R.id.img_create_wylg));
        NovelLongContentWriteActivity write = open(NovelLongContentWriteActivity.class, next(chapters, NovelLongContentWriteActivity.class));
        // The write screen shows the chapter's title once it has loaded.
        waitUntil("the chapter", () -> shows(write, "入城"));
        ((TextView) write.findViewById(R.id.tv_content)).setText("城门很高，林舟仰头看了许久。");
        click(write.findViewById(R.id.tv_submit));
        waitUntil("the submit", write::isFinishing);
        assertEquals("正文已保存成功！！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The list is handed a novel bean whose only field set is the id.
     */
    static Intent listOf(long id) {
        NovelBean novel = new NovelBean();
        novel.setId(id);
        return new Intent(RuntimeEnvironment.getApplication(), NovelVolumeListActivity.class).putExtra("param_bean", novel);
    }

    /**
     * Reads the novel's volumes from the server and parses the one at index. An index past the end
     * throws from JsonArray.get.
     */
    static NovelVolumeBean volume(long novelId, int index) throws Exception {
        JsonArray volumes = call("/novel/app/lnovel/series/list", "novelId=" + novelId).getAsJsonArray();
        return new Gson().fromJson(volumes.get(index), NovelVolumeBean.class);
    }
}
