/*
 * Read-only news list entry with a long id and a primitive vip flag that defaults to false.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An official news item; vip marks members-only items.
 */
public class TrendsBean implements Serializable {

    private long id;
    private String title;
    private String icon;
    /**
     * Kept as the string received. Nothing here parses or checks its format.
     */
    private String uploadedTime;
    private boolean vip;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUploadedTime() {
        return uploadedTime;
    }

    public boolean isVip() {
        return vip;
    }
}
