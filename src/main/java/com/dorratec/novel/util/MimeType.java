package com.dorratec.novel.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeType {

    /**
     * MIME type of a file extension ("txt" or ".txt"); the any-type when unknown.
     */
    public static String getMineType(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return "*/*";
        }
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        ext = ext.toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        switch (ext) {
            case "txt":
                return "text/plain";
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            default:
                return "*/*";
        }
    }
}
