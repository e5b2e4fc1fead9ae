/*
 * Walks the novel-to-script feature end to end: a .txt novel is picked from device storage,
 * uploaded and split into chapters, and one chapter is converted to a short-drama script that is
 * saved and reopened. DeviceFiles answers the chooser's MediaStore query, and the content resolver
 * returns the file's bytes for its URI, so both are set up before the chooser opens. A second test
 * checks that cancelling the long-chapter warning leaves the create form open and idle.
 */
package com.dorratec.novel.ui.xstojuben.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.xstojuben.content.XsToJuBenContentActivity;
import com.dorratec.novel.ui.xstojuben.create.XsToJuBenCreateActivity;
import com.dorratec.novel.ui.xstojuben.detail.XsToJuBenDetailActivity;
import com.dorratec.novel.ui.xstojuben.result.XsToJuBenResultActivity;
import com.dorratec.novel.widgets.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class XsToJuBenActivityTest extends ScreenSteps {

    /** The phone's shared storage as MediaStore lists it: one .txt file received in WeChat (its bytes: see below). */
    public static class DeviceFiles extends ContentProvider {
        /**
         * Set by the test before the chooser queries; query reads its name, length and path from
         * it.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One row is built with exactly the requested columns, in the requested order.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // ID 7 matches the URI the test registers the file's bytes under, so opening
                    // this row reads the novel.
                    case MediaStore.Files.FileColumns._ID: row[i] = 7L; break;
                    case MediaStore.Files.FileColumns.DISPLAY_NAME: row[i] = file.getName(); break;
                    case MediaStore.Files.FileColumns.SIZE: row[i] = file.length(); break;
                    // The path puts the file in a WeiXin folder; the test then expects the
                    // chooser's 微信(1) group.
                    case MediaStore.Files.FileColumns.DATA: row[i] = "/storage/emulated/0/WeiXin/" + file.getName(); break;
                    // Every other requested column gets the same long value.
                    default: row[i] = 1700000000L;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        /**
         * Writes are not supported: insert gives null, and delete and update change no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void novelFromATxtFileBecomesAScriptPerChapter() throws IOException {
        logIn();
        DeviceFiles.file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "雨巷.txt");
        // Two chapters, so the converted script can be checked to hold chapter 1 only.
        Files.write(DeviceFiles.file.toPath(), ("雨巷\n第1章 夜雨\n林远撑伞走过石桥。\n林远说：“雨停之前，我得找到她。”\n"
                + "第2章 重逢\n巷口站着一个撑油纸伞的姑娘。\n苏晴问：“你还记得我吗？”\n").getBytes(StandardCharsets.UTF_8));
        // Registered under the media authority, which MediaStore URIs use, so the app's MediaStore
        // queries reach DeviceFiles.
        Robolectric.setupContentProvider(DeviceFiles.class, "media");
        Uri fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "7");
        // Opening the file's content URI returns the same bytes written above.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(fileUri, new ByteArrayInputStream(Files.readAllBytes(DeviceFiles.file.toPath())));
        // Adds emulated/0 as an external directory, matching the /storage/emulated/0 path the
        // provider reports.
        ShadowEnvironment.addExternalDir("emulated/0");
        XsToJuBenActivity list = open(XsToJuBenActivity.class);
        waitUntil("the empty list", () -> shows(list, "暂无数据"));

        click(list.findViewById(R.id.img_start));
        XsToJuBenCreateActivity create = open(XsToJuBenCreateActivity.class, next(list, XsToJuBenCreateActivity.class));
        // 我知道了 dismisses the notice shown when the create screen opens.
        click(viewWithText(create, "我知道了"));
        click(create.findViewById(R.id.ly_file));
        click(create.findViewById(R.id.ly_file_upload));
        FileChooseActivity files = open(FileChooseActivity.class, next(create, FileChooseActivity.class));
        waitUntil("the txt files", () -> shows(files, "雨巷.txt"));
        assertTrue(shows(files, "微信(1)"));
        clickRow(files, "雨巷.txt");
        // Choosing a file closes the chooser and hands its name back to the create form.
        assertTrue(files.isFinishing());
        assertTrue(((TextView) create.findViewById(R.id.tv_file_info)).getText().toString().equals("雨巷.txt"));
        click(create.findViewById(R.id.tv_submit));
        waitUntil("the upload", create::isFinishing);

        ((XRecyclerView) list.findViewById(R.id.xrv_list)).refresh();
        // After the refresh the uploaded novel appears with no chapters converted yet.
        waitUntil("the novel in the list", () -> shows(list, "已转：0章"));
        clickRow(list, "雨巷");
        XsToJuBenDetailActivity detail = open(XsToJuBenDetailActivity.class, next(list, XsToJuBenDetailActivity.class));
        waitUntil("the chapters", () -> shows(detail, "第2章 重逢"));
        clickRow(detail, "第1章 夜雨");
        XsToJuBenContentActivity content = open(XsToJuBenContentActivity.class, next(detail, XsToJuBenContentActivity.class));
        waitUntil("the chapter text", () -> shows(content, "林远撑伞走过石桥。"));
        click(viewWithText(content, "转换"));
        ChaiShuParamsActivity params = open(ChaiShuParamsActivity.class, next(content, ChaiShuParamsActivity.class));
        waitUntil("the form", () -> shows(params, "剧本类型"));
        click(viewWithText(params, "短剧"));
        click(params.findViewById(R.id.btn_submit));

        XsToJuBenResultActivity result = open(XsToJuBenResultActivity.class, next(params, XsToJuBenResultActivity.class));
        waitUntil("the script", () -> result.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        String script = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // The scene is headed with the chapter title and names the chosen type; narration starts
        // with △ and dialogue becomes speaker：line.
        assertTrue(script, script.contains("第1场 第1章 夜雨") && script.contains("剧本类型：短剧"));
        assertTrue(script, script.contains("△ 林远撑伞走过石桥。") && script.contains("林远：雨停之前，我得找到她。"));
        // 苏晴 appears only in chapter 2, so her absence shows just chapter 1 was converted.
        assertTrue(script, !script.contains("苏晴"));

        ((XRecyclerView) detail.findViewById(R.id.xrv_list)).refresh();
        // After a refresh the chapter is marked 已转换, and tapping it opens the saved script instead
        // of the content screen.
        waitUntil("the converted chapter", () -> shows(detail, "已转换"));
        clickRow(detail, "第1章 夜雨");
        waitUntil("the saved script", () -> startedAnother(detail));
        XsToJuBenResultActivity saved = open(XsToJuBenResultActivity.class, next(detail, XsToJuBenResultActivity.class));
        assertTrue(shows(saved, "林远：雨停之前，我得找到她。"));
    }

    @Test
    public void cancellingTheLongChapterWarningLeavesTheFormFree() {
        logIn();
        XsToJuBenCreateActivity create = open(XsToJuBenCreateActivity.class);
        click(viewWithText(create, "我知道了"));
        ((EditText) create.findViewById(R.id.ev_content)).setText("长河\n第1章 启程\n" + "水".repeat(10001) + "\n第2章 归来\n他回来了。\n");
        click(create.findViewById(R.id.tv_submit));
        waitUntil("the warning", () -> shows(create, "也可以点击取消，修改后再来！"));
        click(viewWithText(create, "取消"));
        // Cancelling must not start parsing, so 开始解析.. never shows and the form stays open for
        // editing.
        assertFalse(shows(create, "开始解析.."));
        assertFalse(create.isFinishing());
    }
}
