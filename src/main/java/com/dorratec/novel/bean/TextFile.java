/*
 * Builds the display text once, in the constructor: the modification time as a local date-time and
 * the byte size as B, KB or MB. Both strings are ordinary fields and are serialized with the
 * object, so they keep the locale and time zone in force when they were made.
 */
package com.dorratec.novel.bean;

import android.net.Uri;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A local text file found by the file chooser and handed on as a sticky EventBus event. second is
 * the modification time in seconds (MediaStore DATE_MODIFIED); formatDate and formatSize are the
 * display strings made from it and from size. fileUri is transient: a Uri is not Serializable.
 */
public class TextFile implements Serializable {

    private String name;
    private long size; // bytes
    private String path;
    private long second;
    /**
     * After a serialize and deserialize round trip this field is null, so only the instance that
     * was first constructed still has a Uri.
     */
    private transient Uri fileUri;
    private String formatDate;
    private String formatSize;

    public TextFile(String name, long size, String path, long second, Uri fileUri) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.second = second;
        this.fileUri = fileUri;
        // second is turned into milliseconds for Date, so 60 becomes 60000. The multiplication is
        // done in long, and the result is formatted in the default time zone.
        this.formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(second * 1000));
        this.formatSize = formatSize(size);
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public long getSecond() {
        return second;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public String getFormatSize() {
        return formatSize;
    }

    /**
     * The limits use 1024. For example, 1023 gives "1023B", 1536 gives "1.5KB", 1048576 gives
     * "1.0MB" and 1048575 rounds to "1024.0KB". The decimal mark follows the default locale.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        }
        return String.format(Locale.getDefault(), "%.1fMB", size / (1024f * 1024f));
    }
}
