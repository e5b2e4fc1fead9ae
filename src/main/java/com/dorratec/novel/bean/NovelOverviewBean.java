/*
 * One row class serves outlines, chapter outlines and texts, so many fields are empty for a given
 * row. For example, a row with only an outline has textId 0 and textContent null. The outline
 * fields have setters for local editing, while the text fields are read-only and filled only by
 * parsing.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A chapter row of a short or medium novel or a script episode: its outline (name, content),
 * chapter outline (overview) and text (textId, textContent, textNumber). statusInstructions is the
 * display status, 未完成 when not written.
 */
public class NovelOverviewBean implements Serializable {

    private long id;
    private int number; // chapter number, from 1
    private String name;
    private String content;
    private String overview;
    /**
     * Separate from content; nothing here keeps the two in sync.
     */
    private String outlineContent;
    private String textContent;
    /**
     * A primitive long, so 0 is the default when no text exists.
     */
    private long textId;
    private long textNumber; // words of the text
    private String createTime;
    /**
     * A ready-made label compared as text; this class has no numeric status to check instead.
     */
    private String statusInstructions;
    private boolean recall;
    /**
     * A string, so a target such as "3000" needs parsing before it can be used as a number.
     */
    private String length; // target words
    private String requirement;

    public long getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getOutlineContent() {
        return outlineContent;
    }

    public void setOutlineContent(String outlineContent) {
        this.outlineContent = outlineContent;
    }

    public String getTextContent() {
        return textContent;
    }

    public long getTextId() {
        return textId;
    }

    public long getTextNumber() {
        return textNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusInstructions() {
        return statusInstructions;
    }

    public boolean isRecall() {
        return recall;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }
}
