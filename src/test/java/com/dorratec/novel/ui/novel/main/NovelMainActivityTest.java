/*
 * Robolectric tests of the works list screen (NovelMainActivity) against the stub backend. Each
 * test logs in, creates works through the backend, opens the list and waits for its rows to bind.
 * It then drives search, the per-row menu or manager mode, and checks the shown titles, toasts,
 * started activities and the user's lists kept by the stub server. The private helper menu finds a
 * row by the titles that names reads from the RecyclerView.
 */
package com.dorratec.novel.ui.novel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.ui.downrecord.DownRecordListActivity;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.create.NovelCreateActivity;
import com.dorratec.novel.ui.novel.createover.NovelCreateOverActivity;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StubServer;

public class NovelMainActivityTest extends NovelAppTest {

    /** The works of every kind are listed; search finds one by title; a pinned work comes first; a clone is created. */
    @Test
    public void searchPinAndClone() throws Exception {
        StubServer.User user = logIn();
        createWorks();
        NovelMainActivity works = open(NovelMainActivity.class);
        RecyclerView list = works.findViewById(R.id.recycler_view);
        // The long novel comes first because createWorks makes it last and the list shows the
        // newest first.
        waitUntil("the works", () -> names(list).equals(List.of("长夜行舟", "青云志", "古玉记")));
        // The text with 卷 is the long novel's summary (volumes and written chapters, both 0 here);
        // the other belongs to the short or medium novels.
        assertTrue(rowTexts(list).containsAll(List.of("共0卷，已写0章", "共0章，已写0章")));

        ((EditText) works.findViewById(R.id.ev_search_content)).setText("古玉");
        click(works.findViewById(R.id.img_search));
        waitUntil("the search", () -> names(list).equals(List.of("古玉记")));
        ((EditText) works.findViewById(R.id.ev_search_content)).setText("");
        click(works.findViewById(R.id.img_search));
        waitUntil("every work", () -> names(list).size() == 3);

        // The stub sets the pinned work's top to one above the highest top, and the list sorts by
        // top before age, so the oldest work moves above the two newer ones.
        menu(works, "古玉记", "作品置顶");
        waitUntil("the pinned work first", () -> names(list).get(0).equals("古玉记"));
        assertEquals("作品置顶成功", ShadowToast.getTextOfLatestToast());

        // the clone opens the create form filled from the work, and makes a new work
        menu(works, "青云志", "作品克隆");
        // Cloning does not create the work directly; it starts the create form, which is taken
        // from the activity's queue of started intents.
        Intent form = Shadows.shadowOf(works).getNextStartedActivity();
        assertEquals(NovelCreateActivity.class.getName(), form.getComponent().getClassName());
        // Opening the form with that intent gives it the extras that carry the cloned work.
        NovelCreateActivity clone = open(NovelCreateActivity.class, form);
        waitUntil("the work's settings", () -> ((AiWriteInputTextView) clone.findViewById(R.id.tv_name)).getText().equals("青云志"));
        click(clone.findViewById(R.id.tv_create));
        // The form finishes once the create request has returned, and then it starts the
        // create-over screen.
        waitUntil("the clone", clone::isFinishing);
        assertEquals(NovelCreateOverActivity.class.getName(),
                Shadows.shadowOf(clone).getNextStartedActivity().getComponent().getClassName());
        // The "novels" list holds only short and medium novels, so the two created ones plus the
        // clone make 3; the long novel lives in "lnovels".
        assertEquals(3, user.list("novels").size());
        assertEquals("少年寻回身世", novel((long) user.list("novels").get(0).get("id")).getPlot());
    }

    /** A download leaves a record of the work's .txt; a deleted work leaves the list for the recycle bin. */
    @Test
    public void downloadAndDelete() throws Exception {
        StubServer.User user = logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        writeChapter(id, 1, "雨下了一整夜。");
        createNovel("青云志");
        // the phone's shared storage, where downloads go
        ShadowEnvironment.addExternalDir("storage");
        NovelMainActivity works = open(NovelMainActivity.class);
        RecyclerView list = works.findViewById(R.id.recycler_view);
        waitUntil("the works", () -> names(list).size() == 2);

        // Robolectric's download manager numbers requests from 0, a phone's from 1 (the app takes 0 as a failure)
        DownloadManager downloads = (DownloadManager) works.getSystemService(Context.DOWNLOAD_SERVICE);
        // This throwaway request uses up id 0, so the app's own request is the one read back below
        // as id 1.
        downloads.enqueue(new DownloadManager.Request(Uri.parse(server.baseUrl())));

        menu(works, "古玉记", "作品下载");
        // Index 0 is the only download record this test makes.
        FileDownRecordBean record = CommonUtils.getDownLoadList().get(0);
        assertEquals("古玉记", record.getName());
        DownloadManager.Request request = Shadows.shadowOf(downloads).getRequest(1);
        // The request's URI points at the stub server, so fetching it returns the .txt the app
        // asked for: the title, a blank line, the outline, then each chapter's heading and text.
        try (InputStream in = new URL(Shadows.shadowOf(request).getUri().toString()).openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.startsWith("古玉记\n\n少年林舟的故事\n\n第1章 雨夜\n雨下了一整夜。"));
        }
        click(viewWithText(works, "下载记录"));
        DownRecordListActivity records = open(DownRecordListActivity.class, Shadows.shadowOf(works).getNextStartedActivity());
        assertTrue(shows(records, "古玉记"));

        menu(works, "古玉记", "作品删除");
        // Deleting asks for confirmation first, so nothing is removed until 确定 is tapped.
        click(viewWithText(works, "确定"));
        waitUntil("the shorter list", () -> names(list).equals(List.of("青云志")));
        assertEquals("作品删除成功", ShadowToast.getTextOfLatestToast());
        // The stub puts each deleted work at the front of the recycle bin, so index 0 is this one.
        assertEquals(id, user.list("recycle").get(0).get("id"));

        // deleting in manager mode needs a choice
        click(works.findViewById(R.id.tv_novel_manager));
        // No row is checked in manager mode, so submitting only shows a toast and the work list is
        // left as it was.
        click(works.findViewById(R.id.img_delete_submit));
        assertEquals("未选择作品", ShadowToast.getTextOfLatestToast());
        assertFalse(user.list("novels").isEmpty());
    }

    /** Manager mode deletes the chosen works of every kind at once, long ones through their own delete. */
    @Test
    public void deletingChosenWorksOfEveryKind() throws Exception {
        StubServer.User user = logIn();
        createWorks();
        NovelMainActivity works = open(NovelMainActivity.class);
        RecyclerView list = works.findViewById(R.id.recycler_view);
        waitUntil("the works", () -> names(list).size() == 3);

        click(works.findViewById(R.id.tv_novel_manager));
        // Each row's check area marks that work for the batch delete; one novel and the long novel
        // are chosen.
        click(rowOf(viewWithText(works, "长夜行舟")).findViewById(R.id.ly_novel_check));
        click(rowOf(viewWithText(works, "青云志")).findViewById(R.id.ly_novel_check));
        click(works.findViewById(R.id.img_delete_submit));
        click(viewWithText(works, "确定"));

        waitUntil("the shorter list", () -> names(list).equals(List.of("古玉记")));
        // The stub's novel delete fails the whole batch if any id is a long novel, so two entries
        // in the bin show that the long one went through its own delete.
        assertEquals(2, user.list("recycle").size());
    }

    /** Two novels and a long novel, which the list shows newest first. */
    private void createWorks() throws Exception {
        createNovel("古玉记");
        createNovel("青云志");
        // The long novel is posted straight to the backend with the saved login token, and it is
        // made last so it is the newest.
        post("/novel/app/lnovel/create", "name=长夜行舟&type=玄幻&labels=成长&style=热血激昂&series=2&seriesChapter=3&sex=男频",
                Map.of("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token")));
    }

    /** Opens the work's menu and taps one of its actions. */
    private static void menu(Activity works, String name, String action) {
        RecyclerView list = works.findViewById(R.id.recycler_view);
        // Position 0 of the adapter is the refresh header, which names leaves out, so index + 1 is
        // the row's position (for example, title index 2 is adapter position 3).
        list.scrollToPosition(names(list).indexOf(name) + 1);
        // Scrolling only requests a layout; idling lets the row bind before its view is looked up.
        idle();
        click(rowOf(viewWithText(works, name)).findViewById(R.id.ly_opera));
        clickRow(viewWithText(works, action));
    }

    /** The titles the list shows, top to bottom (the refresh header and the footer show none). */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : boundRows(list)) {
            TextView name = row.findViewById(R.id.tv_name);
            // The header and footer rows have no tv_name, so they add nothing.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
