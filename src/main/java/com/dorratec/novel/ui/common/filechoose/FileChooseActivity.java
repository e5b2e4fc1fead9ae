/*
 * Lets the user pick a text document from shared storage. On Android 11 and above it first obtains
 * all-files access. A background thread then queries MediaStore for .txt or text/plain files into
 * `allTextList`, and the UI thread refreshes the tab counts and shows the "all" tab. The WeChat
 * and QQ tabs filter `allTextList` by path keywords, while search filters the rows currently
 * shown. Picking a file of at most 6 MB posts it as a sticky EventBus event and closes the screen;
 * larger files bring up a dialog.
 */
package com.dorratec.novel.ui.common.filechoose;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityFileChooseBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.RequestPermissionUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileChooseActivity extends SimpleActivity {
    /**
     * `onActivityResult` acts only on results carrying this request code; any other code is
     * ignored.
     */
    private static final int RC_MANAGE_STORAGE = 100;

    /** 微信文件目录关键字 */
    private static final String[] WECHAT_PATH_KEYWORDS = {
            "/tencent/MicroMsg/WeiXin/",
            "/Android/data/com.tencent.mm/",
            "/Documents/WeChat/",
            "/WeiXin/"
    };

    /** QQ文件目录关键字 */
    private static final String[] QQ_PATH_KEYWORDS = {
            "/tencent/QQfile_recv/",
            "/Android/data/com.tencent.mobileqq/",
            "/Documents/QQ/",
            "/QQfile_recv/"
    };

    private ActivityFileChooseBinding ui;
    private TextFileAdapter mAdapter;
    /** 扫描到的全部txt文件，切换Tab时从中筛选 */
    private List<TextFile> allTextList = new ArrayList<>();

    @Override
    public ViewBinding getLayout() {
        ui = ActivityFileChooseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("文档选择");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new TextFileAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setPullRefreshEnabled(false);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // The click position is one higher than the adapter index, so one is subtracted before
            // reading the item.
            TextFile item = mAdapter.getItem(position - 1);
            // The limit is 6 × 1024 × 1024 = 6291456 bytes, and a file of exactly that size is
            // still accepted.
            if (item.getSize() <= 6 * 1024 * 1024) {
                // A sticky post is kept by EventBus, so a subscriber that registers after this
                // activity finishes still receives the chosen file.
                EventBus.getDefault().postSticky(item);
                finish();
            } else {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "文件大小超出限制(6M以内)，请重新选择文件", null));
            }
        });
        ui.tvSearch.setOnClickListener(v -> {
            String key = ui.evSearch.getText().toString();
            List<TextFile> dataList = new ArrayList<>();
            // An empty key shows every scanned file whatever tab is active. The later sort then
            // reorders `allTextList` itself, because `dataList` is the same list object in this
            // case.
            if (TextUtils.isEmpty(key)) {
                // 搜索框为空时，显示全部数据（避免重新扫描）
                dataList = allTextList;
            } else {
                // 从当前列表显示的数据中筛选
                List<TextFile> currentTabList = mAdapter.getDataSet();
                // The search runs over the adapter's current rows, not `allTextList`, so a second
                // search narrows the previous result. Both sides are lowercased, so the key "Note"
                // matches "my_notes.txt".
                for (TextFile file : currentTabList) {
                    String fileName = file.getName().toLowerCase();
                    String searchKey = key.toLowerCase();
                    if (fileName.contains(searchKey)) {
                        dataList.add(file);
                    }
                }
            }
            // 搜索结果按修改时间倒序
            Collections.sort(dataList, (o1, o2) -> Long.compare(o2.getSecond(), o1.getSecond()));
            // The search result is shown without changing tab colours, so the highlighted tab
            // stays as it was.
            updateList(dataList);
        });

        // Tab点击事件：切换渠道并更新列表
        ui.tabAll.setOnClickListener(v -> switchTab(0));
        // Tab positions 1 and 2 select the WeChat and QQ keyword sets in `switchTab`.
        ui.tabWechat.setOnClickListener(v -> switchTab(1));
        ui.tabQq.setOnClickListener(v -> switchTab(2));

        // On Android 11 and above without all-files access, the scan is deferred until
        // `onActivityResult`; on older versions it starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            RequestPermissionUtils.requestFileAllManager(this);
        } else {
            getAllTxtFiles();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If access is still missing when the settings screen returns, the activity closes instead
        // of scanning.
        if (requestCode == RC_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                getAllTxtFiles();
            } else {
                finish();
            }
        }
    }

    public void getAllTxtFiles() {
        DialogUtils.showProgress(mContext, "正在拼命加载中...");
        new Thread(() -> {
            Uri collection = MediaStore.Files.getContentUri("external");
            // 查询字段
            String[] projection = {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.RELATIVE_PATH
            };
            // RELATIVE_PATH 仅在 Android 10 及以上可用
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // This drops the last projection entry, which only works while RELATIVE_PATH stays
                // the final element of the array.
                projection = Arrays.copyOf(projection, projection.length - 1);
            }

            // 筛选条件：.txt后缀（不区分大小写）或纯文本MIME类型
            String selection = "(LOWER(" + MediaStore.Files.FileColumns.DISPLAY_NAME + ") LIKE ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE + " = ?)";
            // The name pattern is matched against the lowercased display name, so "Story.TXT"
            // matches "%.txt"; files with a text/plain MIME type match whatever their name.
            String[] selectionArgs = {"%.txt", "text/plain"};

            // Rows arrive newest-modified first; the tab and search code sort again by the same
            // key anyway.
            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
            Cursor cursor = null;
            try {
                // 执行查询
                cursor = getContentResolver().query(
                        collection, projection, selection, selectionArgs, sortOrder
                );

                // A null cursor or an empty result skips the loop, leaving `allTextList`
                // unchanged; the UI update below still runs and shows the empty view.
                if (cursor != null && cursor.moveToFirst()) {
                    int idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                    int dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
                    int displayNameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    int sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                    int dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    // `getColumnIndex` returns -1 when RELATIVE_PATH was removed from the
                    // projection, which the `>= 0` check below relies on.
                    int relativePathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH);

                    do {
                        // 构建文件Uri
                        Uri contentUri = Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(idColumn)));
                        long modifyTime = cursor.getLong(dateModifiedColumn);
                        String fileName = cursor.getString(displayNameColumn);
                        long fileSize = cursor.getLong(sizeColumn);
                        String filePath = cursor.getString(dataColumn);

                        // DATA字段为空时，通过RELATIVE_PATH拼接路径
                        if (TextUtils.isEmpty(filePath) && relativePathColumn >= 0) {
                            String relativePath = cursor.getString(relativePathColumn);
                            if (!TextUtils.isEmpty(relativePath)) {
                                // RELATIVE_PATH values end with a slash, so "Download/" and
                                // "a.txt" give "<storage root>/Download/a.txt".
                                filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/" + relativePath + fileName;
                            }
                        }

                        // 兜底路径（避免空指针）
                        if (TextUtils.isEmpty(filePath)) {
                            // Rows with no path are kept and appear under "all", but the WeChat
                            // and QQ filters and counts skip them.
                            filePath = "";
                        }

                        // 添加到全量数据列表
                        TextFile textFile = new TextFile(fileName, fileSize, filePath, modifyTime, contentUri);
                        allTextList.add(textFile);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // An exception ends the scan early; files already added stay in `allTextList`, and
                // the UI update still runs.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // 查询完成后，在UI线程更新Tab数量和列表
            runOnUiThread(() -> {
                // Views may only be touched on the main thread, so the dialog, counts and list are
                // updated inside `runOnUiThread`.
                DialogUtils.hideProgress();
                updateTabCount();  // 更新Tab显示的文件数量
                switchTab(0);      // 默认显示“全部”
            });
        }).start();
    }

    /**
     * 切换Tab并更新列表
     * @param position Tab位置：0=全部，1=微信，2=QQ
     */
    private void switchTab(int position) {
        // A position other than 0–2 leaves both the list and the keywords empty, so the empty view
        // is shown.
        List<TextFile> tabList = new ArrayList<>();
        String[] keywords = null;

        switch (position) {
            case 0: // 全部文件
                tabList.addAll(allTextList) ;
                break;
            case 1: // 微信文件（按路径关键字筛选）
                keywords = WECHAT_PATH_KEYWORDS;
                break;
            case 2: // QQ文件（按路径关键字筛选）
                keywords = QQ_PATH_KEYWORDS;
                break;
        }

        // 如果是微信/QQ标签，过滤出匹配路径的文件
        if (keywords != null) {
            for (TextFile file : allTextList) {
                String filePath = file.getPath();
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                // 匹配任意一个路径关键字即加入列表
                for (String keyword : keywords) {
                    // The break adds a file only once even when several keywords match;
                    // "/tencent/QQfile_recv/" paths also contain "/QQfile_recv/".
                    if (filePath.contains(keyword)) {
                        tabList.add(file);
                        break;
                    }
                }
            }
        }

        // 按修改时间倒序排序
        Collections.sort(tabList, (o1, o2) -> Long.compare(o2.getSecond(), o1.getSecond()));

        // 更新Tab样式（选中状态）
        ui.tabAll.setTextColor(ContextCompat.getColor(mContext, position == 0 ? R.color.text_color6 : R.color.colorTitle));
        // The selected tab gets `text_color6` and the others `colorTitle`; the position passed in
        // decides which tab is selected.
        ui.tabWechat.setTextColor(ContextCompat.getColor(mContext, position == 1 ? R.color.text_color6 : R.color.colorTitle));
        ui.tabQq.setTextColor(ContextCompat.getColor(mContext, position == 2 ? R.color.text_color6 : R.color.colorTitle));

        // 更新列表
        updateList(tabList);
    }

    /**
     * 更新列表数据并刷新UI
     */
    private void updateList(List<TextFile> dataList) {
        // An empty result clears the adapter and notifies it before hiding the list, so stale rows
        // from an earlier tab are dropped.
        if (dataList.isEmpty()) {
            // 空数据：显示空视图，隐藏列表
            mAdapter.clear();
            mAdapter.postChange();
            ui.emptyList.setVisibility(View.VISIBLE);
            ui.emptyList.setEmptyContent("暂无信息");
            ui.xrvList.setVisibility(View.GONE);
        } else {
            // 有数据：隐藏空视图，显示列表
            ui.emptyList.setVisibility(View.GONE);
            ui.xrvList.setVisibility(View.VISIBLE);
            // Non-empty data replaces the adapter contents through `update`, and `postChange` then
            // refreshes the list.
            mAdapter.update(dataList);
            mAdapter.postChange();
        }
    }

    /**
     * 更新三个Tab显示的文件数量
     */
    private void updateTabCount() {
        // The counts use the same rule as `switchTab`: skip empty paths and count a file if it
        // contains any keyword. Each tab label therefore matches the rows that tab will show.
        int wechatCount = countByPathKeywords(WECHAT_PATH_KEYWORDS);
        int qqCount = countByPathKeywords(QQ_PATH_KEYWORDS);
        int allCount = allTextList.size();

        // 格式：全部(数量)、微信(数量)、QQ(数量)
        ui.tabAll.setText("全部(" + allCount + ")");
        ui.tabWechat.setText("微信(" + wechatCount + ")");
        ui.tabQq.setText("QQ(" + qqCount + ")");
    }

    /**
     * 按路径关键字统计文件数量
     * @param keywords 路径关键字数组
     * @return 匹配的文件数量
     */
    private int countByPathKeywords(String[] keywords) {
        int count = 0;
        for (TextFile file : allTextList) {
            String filePath = file.getPath();
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            // 匹配任意一个关键字即计数
            for (String keyword : keywords) {
                if (filePath.contains(keyword)) {
                    // The break counts a file once even if it matches more than one keyword.
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
