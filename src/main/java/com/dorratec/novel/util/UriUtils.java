/*
 * Helpers for a document the user picked, given as a Uri. They check that its MIME type maps to
 * txt, read its size from the provider's OpenableColumns.SIZE column, format sizes, read a display
 * name, and get a File for its content. The size checks are built on getFileSize. getFileFromUri
 * wraps a file: Uri's path directly and copies a content: Uri into the app cache directory.
 */
package com.dorratec.novel.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class UriUtils {

    /**
     * uri:上个页面得到的的URI值：
     */
    public static boolean checkFileIsTxt(Context context, Uri uri) {
        // Judges by the MIME type the provider reports, not by the file name; a type with no known
        // extension returns false.
        ContentResolver cR = context.getContentResolver();
        String type = cR.getType(uri);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String fileType = mime.getExtensionFromMimeType(type); // 根据 MIMEType 获取Type
        if (TextUtils.isEmpty(fileType)) {
            return false;
        } else {
            return fileType.equalsIgnoreCase("txt");
        }
    }

    /** 文件大小上限 */
    private static final long MAX_FILE_SIZE = (long)2048*1024*3;

    /**
     * 获取URI文件大小
     *
     * @param uri URI
     * @return 文件大小
     */
    public static long getFileSize(Context context, Uri uri) {
        // Stays 0 when the query returns no row, and a size of 0 passes both size checks.
        long length = 0;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(OpenableColumns.SIZE);
            length = cursor.getLong(index);
            cursor.close();
        }
        return length;
    }

    /**
     * 校验文件
     * @return true 符合条件 可正常使用
     */
    public static boolean checkFileSize(Context context, Uri uri) {
        long length = getFileSize(context, uri);
        // The limit is 2048 × 1024 × 3 = 6,291,456 bytes, that is 6 MB; a file of exactly that
        // size still passes.
        return length <= MAX_FILE_SIZE;
    }

    /**
     * 校验文件
     * @return true 符合条件 可正常使用
     */
    public static boolean checkFileSize(Context context, Uri uri,long t) {
        long length = getFileSize(context, uri);
        // t is a limit in kilobytes; for example, t = 500 allows up to 512,000 bytes.
        return length <= t * 1024;
    }

    /**
     * 获取格式化文件大小
     */
    public static String getFileSizeFormat(Context context, Uri uri) {
        long length = getFileSize(context, uri);
        return  formatFileSize(length);
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long length){
        // "#.00" always prints two decimals. For example, 1536 bytes gives "1.50K" and 2,621,440
        // bytes gives "2.50M". Values below 1 lose their leading zero, so 0 bytes gives ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (length < 1024) {
            fileSizeString = df.format((double) length) + "B";
        } else if (length < 1048576) {
            fileSizeString = df.format(length / 1024.0) + "K";
        } else if (length < 1073741824) {
            fileSizeString = df.format((double) length / 1048576.0) + "M";
        } else {
            fileSizeString = df.format((double) length / 1073741824.0) + "G";
        }
        return fileSizeString;
    }


    /**
     *  获取文件名
     */
    public static String getFileName(Context context,Uri uri) {
        DocumentFile df = DocumentFile.fromSingleUri(context, uri);
        // Returns null when no DocumentFile can be made for the Uri.
        if (df == null) return null;
        return df.getName();
    }


    // 通过Uri获取File，没有获取到文件名
    public static File getFileFromUri(Context context, Uri uri) {
        // An empty name makes the cache copy use a generated file name.
        return getFileFromUri(context, uri,"");
    }

    /**
     * @param context {@link Context}
     * @param uri {@link Uri}
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File getFileFromUri(Context context, Uri uri, String name) {
        if (uri == null) return null;
        File file = null;
        String scheme = uri.getScheme();
        String path = uri.getPath();
        // A Uri with no scheme makes getScheme return null, and this comparison throws. A file:
        // Uri is wrapped as a File in place, with no copy made.
        if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            file = new File(path);
        } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentProvider = context.getContentResolver();
            String type = contentProvider.getType(uri);
            // The generated name is the current milliseconds followed by a number from 1000 to
            // 2000, then the extension for the MIME type. An unknown type puts the text "null"
            // after the dot.
            String fileName = "" + System.currentTimeMillis() + Math.round(((Math.random() + 1) * 1000)) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = contentProvider.openInputStream(uri);
                // Writes into the cache directory; FileOutputStream truncates any existing file of
                // the same name.
                file = new File(context.getCacheDir().getAbsolutePath(), TextUtils.isEmpty(name) ? fileName : name);
                fileOutputStream = new FileOutputStream(file);
                // android.os.FileUtils.copy is available only from API level 29.
                FileUtils.copy(inputStream, fileOutputStream);
            } catch (IOException e) {
                // A read or write failure returns null, and a partly written file may remain in
                // the cache.
                file = null;
                e.printStackTrace();
            } finally {
                // Both streams are closed here whether or not the copy succeeded.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any scheme other than file or content, such as http, leaves file null.
        return file;
    }
}
