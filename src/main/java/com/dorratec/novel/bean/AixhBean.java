/*
 * Works in both directions of the trace reduction flow: setters let a screen build the request,
 * and getters read records back. id, result and length have no setters, so only deserialization
 * fills them. A bean built by the app therefore keeps id and length at 0 and result at null.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An AI trace reduction (降痕) task. The create screen fills it and the presenter posts the whole
 * bean as the request body, so the field names are the request keys; the same class reads the
 * records and the detail back. type and version are request codes, level 1 to 5.
 */
public class AixhBean implements Serializable {

    private long id;
    private String type;
    private String version;
    /**
     * A primitive int, so an unset level reads as 0, which lies outside the 1 to 5 range.
     */
    private int level;
    private String text; // 原文
    /**
     * Has no setter, so the processed text can only arrive through parsing.
     */
    private String result;
    private String completed; // date, set to today when submitting
    /**
     * Not derived from text in this class; it is whatever value was parsed, and 0 on a bean built
     * locally.
     */
    private int length; // characters of the original text

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getResult() {
        return result;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public int getLength() {
        return length;
    }
}
