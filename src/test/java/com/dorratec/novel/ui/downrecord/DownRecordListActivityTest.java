/*
 * Tests the download record list, whose entries come from CommonUtils.insertDownLoadList and whose
 * paths are file names in the public Downloads folder. A record whose file exists opens with
 * ACTION_VIEW, one whose file is missing is refused with a toast, and deleting through a row's
 * menu removes the record from both the screen and the stored list.
 */
package com.dorratec.novel.ui.downrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DownRecordListActivityTest extends AppTest {

    /**
     * Builds a record with only the name, relative path and time set.
     */
    private static FileDownRecordBean record(String name, String path, String time) {
        FileDownRecordBean bean = new FileDownRecordBean();
        bean.setName(name);
        bean.setPath(path);
        bean.setTime(time);
        return bean;
    }

    @Test
    public void savedRecordsAreListedOpenedAndDeleted() throws IOException {
        logIn();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs makes sure the folder exists so the file write below succeeds.
        downloads.mkdirs();
        // the Downloads folder lies in external storage, as on a phone (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // Only 山海异闻录 gets a file on disk; the file for 星河旧梦 is left missing, for the refusal case.
        Files.writeString(new File(downloads, "山海异闻录.txt").toPath(), "第一章 山海");
        CommonUtils.insertDownLoadList(record("山海异闻录", "山海异闻录.txt", "2026-03-01 10:00"));
        CommonUtils.insertDownLoadList(record("星河旧梦", "星河旧梦.txt", "2026-03-02 10:00"));

        DownRecordListActivity activity = open(DownRecordListActivity.class);
        assertTrue(shows(activity, "山海异闻录"));
        assertTrue(shows(activity, "星河旧梦"));

        // a record whose file is gone
        click((View) viewWithText(activity, "星河旧梦").getParent());
        assertEquals("文件不存在，无法使用", ShadowToast.getTextOfLatestToast());
        click((View) viewWithText(activity, "山海异闻录").getParent());
        // The record whose file exists is opened through a view intent.
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());

        // menu 删除下载记录, then confirm
        View row = (View) viewWithText(activity, "星河旧梦").getParent();
        // ly_opera opens the row's menu; its 删除下载记录 item then asks for confirmation.
        click(row.findViewById(com.dorratec.novel.R.id.ly_opera));
        click((View) viewWithText(activity, "删除下载记录").getParent());
        assertTrue(shows(activity, "确认删除吗?"));
        click(viewWithText(activity, "确定"));

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(activity, "星河旧梦"));
        assertTrue(shows(activity, "山海异闻录"));
        // The stored list shrank too, not just the screen.
        assertEquals(1, CommonUtils.getDownLoadList().size());
    }

    @Test
    public void noRecordsShowsTheEmptyText() {
        logIn();
        // With nothing inserted, the list shows its empty text.
        DownRecordListActivity activity = open(DownRecordListActivity.class);
        assertTrue(shows(activity, "暂无下载记录"));
    }
}
