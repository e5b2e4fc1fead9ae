/*
 * Tests the recycle bin screen. Works are deleted through the same backend route the works list
 * uses, and are then restored, removed one by one or cleared. Each change is checked in the list,
 * in its toast and in the StubServer user's "recycle" and "novels" lists.
 */
package com.dorratec.novel.ui.novel.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.main.NovelMainActivity;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import backend.StubServer;

public class NovelRecyclerListActivityTest extends NovelAppTest {

    /** A deleted work waits in the recycle bin; restored, it is back in my works. */
    @Test
    public void restoredWorkIsBackInMyWorks() throws Exception {
        StubServer.User user = logIn();
        // The work is deleted before the bin opens, so it is in the bin's first load.
        delete(createNovel("古玉记"));
        createNovel("青云志");
        NovelRecyclerListActivity bin = open(NovelRecyclerListActivity.class);
        RecyclerView list = bin.findViewById(R.id.xrv_list);
        waitUntil("the deleted work", () -> rowTexts(list).contains("古玉记"));
        // A work that was never deleted must not appear in the bin.
        assertTrue(!rowTexts(list).contains("青云志"));

        // Outside manager mode, tapping a row asks whether to restore it.
        clickRow(viewWithText(bin, "古玉记"));
        assertTrue(shows(bin, "需要恢复该作品吗？"));
        click(viewWithText(bin, "确定"));
        waitUntil("the empty bin", () -> shows(bin, "空空如也~"));
        assertEquals("作品恢复成功", ShadowToast.getTextOfLatestToast());

        NovelMainActivity works = open(NovelMainActivity.class);
        RecyclerView worksList = works.findViewById(R.id.recycler_view);
        waitUntil("my works", () -> rowTexts(worksList).containsAll(List.of("古玉记", "青云志")));
        // Restoring takes the work out of the server's recycle list as well as the screen.
        assertTrue(user.list("recycle").isEmpty());
    }

    /** Removing for good needs a choice; the chosen work goes, and clearing empties the bin. */
    @Test
    public void removeForGoodAndClear() throws Exception {
        StubServer.User user = logIn();
        delete(createNovel("古玉记"));
        delete(createNovel("青云志"));
        NovelRecyclerListActivity bin = open(NovelRecyclerListActivity.class);
        RecyclerView list = bin.findViewById(R.id.xrv_list);
        waitUntil("the deleted works", () -> rowTexts(list).containsAll(List.of("古玉记", "青云志")));

        // Manager mode changes a row tap from restoring to selecting, which the later
        // delete-submit acts on.
        click(bin.findViewById(R.id.tv_novel_manager));
        click(bin.findViewById(R.id.img_delete_submit));
        assertEquals("未选择作品", ShadowToast.getTextOfLatestToast());
        clickRow(viewWithText(bin, "古玉记"));
        click(bin.findViewById(R.id.img_delete_submit));
        click(viewWithText(bin, "确定"));
        waitUntil("the shorter bin", () -> !rowTexts(list).contains("古玉记"));
        assertEquals("数据删除成功", ShadowToast.getTextOfLatestToast());
        // Of the two deleted works, only the one not chosen stays in the recycle list.
        assertEquals(1, user.list("recycle").size());

        click(bin.findViewById(R.id.img_clear));
        assertTrue(shows(bin, "清空后作品将永久删除，再也无法恢复！确认清空回收站吗?"));
        click(viewWithText(bin, "确定"));
        waitUntil("the empty bin", () -> shows(bin, "空空如也~"));
        assertEquals("回收站已清空", ShadowToast.getTextOfLatestToast());
        // Clearing empties the recycle list, and "novels" ends up empty as well.
        assertTrue(user.list("recycle").isEmpty() && user.list("novels").isEmpty());
    }

    /** Deleted as the works list deletes it. */
    private static void delete(long id) throws IOException {
        post("/novel/app/novel/delete", "ids=" + id,
                Map.of("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token")));
    }
}
