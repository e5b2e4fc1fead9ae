/*
 * Downloads files through the system DownloadManager into a folder under the public Downloads
 * directory and records each one in the download list kept by CommonUtils. startDown is the
 * user-facing entry: it asks for all-files access where needed, calls download, and then shows a
 * prompt that leads to the records screen. The relative path stored in each record is what
 * openFile, shareFile and openFileOther later take as fileName. They resolve it under Downloads
 * and expose it through the app's FileProvider.
 */
package com.dorratec.novel.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.ui.downrecord.DownRecordListActivity;
import com.dorratec.novel.widgets.pop.DownLoadPromptCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;

public class DownloadManagerUtil {
    /**
     * Holds the service from the last download call and stays null until download has run once.
     */
    private static DownloadManager downloadManager;

    public static void startDown(final Activity mContext, String file, String name, String img) {
        // On API 30 and above without all-files access, no download starts. The user is sent to
        // the settings screen and must start the download again after granting access.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            ActivityUtility.showDialog(mContext, mContext.getString(R.string.app_file_manager_permissions_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    // The settings result comes back to this activity's onActivityResult with
                    // request code 100.
                    mContext.startActivityForResult(intent, 100);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort(("您已拒绝授权，文件无法保存！"));
                }
            });
        } else {
            // enqueue returns the download id, so a positive value means the request was accepted.
            long i = download(mContext, file, name, img, "正在下载，请稍后", "txt");
            if (i > 0) {
                ActivityUtility.showDialog(mContext, new DownLoadPromptCenterPopup(mContext, mContext.getString(R.string.download_dialog_prompt), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, DownRecordListActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else {
                ToastUtils.showShort("作品下载失败");
            }
        }
    }

    public static long download(Context context, String fileUrl, String name, String img, String description) {
        return download(context, fileUrl, name, img, description, "txt");
    }

    /**
     * The record is saved before the request is enqueued. Example: name "Ch:1" with extension txt
     * gives the path "ainovel/Ch1", then the current milliseconds, then ".txt". The timestamp
     * keeps repeated downloads of one title from sharing a file.
     */
    public static long download(Context context, String fileUrl, String name, String img, String description, String extension) {
        FileDownRecordBean model = new FileDownRecordBean();
        String fileName = fileNameParse(name);
        model.setName(fileName);
        model.setTime(DateUtils.getToday());
        model.setImg(img);
        model.setPath("ainovel/" + fileName+System.currentTimeMillis() + "." + extension);
        CommonUtils.insertDownLoadList(model);

        Uri resource = Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The path is relative to the public Downloads directory, so the ainovel folder ends up
        // inside it.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, model.getPath());
        request.setTitle(fileName);
        request.setDescription(description);
        request.setMimeType(MimeType.getMineType(extension));
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        return downloadManager.enqueue(request);
    }

    /**
     * Strips newlines and the listed characters one by one and keeps everything else. Example:
     * "A/B?<C>" becomes "ABC".
     */
    private static String fileNameParse(String fileName) {
        fileName = fileName.replace("\n", "");
        fileName = fileName.replace("#", "");
        fileName = fileName.replace("<", "");
        fileName = fileName.replace(">", "");
        fileName = fileName.replace(":", "");
        fileName = fileName.replace("\"", "");
        fileName = fileName.replace("/", "");
        fileName = fileName.replace("\\", "");
        fileName = fileName.replace("|", "");
        fileName = fileName.replace("?", "");
        fileName = fileName.replace("*", "");

        return fileName;
    }

    public static void openFile(Context mContext, String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
            if (file != null && file.exists()) {
                // The authority must match the app's declared FileProvider, and the file must lie
                // in a path that provider exposes. Otherwise getUriForFile throws, and the catch
                // only prints the error.
                Uri uri = FileProvider.getUriForFile(mContext, "com.dorratec.novel.fileProvider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // NEW_TASK lets a non-activity context start the viewer.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= 24) {
                    // Sets the process VM policy to one built from an empty builder; this applies
                    // to the whole process, not only to this intent.
                    StrictMode.VmPolicy.Builder stBuilder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(stBuilder.build());
                }
                mContext.startActivity(intent);

            } else {
                ToastUtils.showShort("文件不存在，无法使用");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareFile(Context mContext, String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
            if (file != null && file.exists()) {
                Uri uri = FileProvider.getUriForFile(mContext, "com.dorratec.novel.fileProvider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType(mContext.getContentResolver().getType(uri));
                if (Build.VERSION.SDK_INT >= 24) {
                    StrictMode.VmPolicy.Builder stBuilder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(stBuilder.build());
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The chooser lets the user pick the receiving app; the MIME type comes from the
                // provider, based on the file name.
                mContext.startActivity(Intent.createChooser(intent, "选择应用"));

            } else {
                ToastUtils.showShort("文件不存在，无法使用");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from openFile in three ways: it grants only read access, adds no NEW_TASK flag, and
     * always shows a chooser.
     */
    public static void openFileOther(Context mContext, String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
            if (file != null && file.exists()) {
                Uri uri = FileProvider.getUriForFile(mContext, "com.dorratec.novel.fileProvider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(Intent.createChooser(intent, "选择应用"));

            } else {
                ToastUtils.showShort("文件不存在，无法使用");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearCurrentTask(long currentTaskId) {
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }
}
