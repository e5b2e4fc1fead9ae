/*
 * Carries one chapter at three levels of detail: outline, chapter outline and text. Setters exist
 * only for title, outline, overview, length and requirement, the values an edit can change.
 * Everything else, including the text itself, comes only from parsing.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A chapter of a long novel volume: its outline, chapter outline (overview) and text. Lists of it
 * go through JSON in Intent extras, so the field names stay the server's keys.
 */
public class NovelLongOutlineBean implements Serializable {

    private long id;
    private long novelId;
    private int chapter; // chapter number, from 1
    /**
     * Renaming any field changes its JSON key, so values written under the old name are lost when
     * read back.
     */
    private String title;
    private String outline;
    private String overview;
    private String content;
    /**
     * A string even though it is a word count, so "2000" must be parsed before any arithmetic.
     */
    private String length; // target words
    private String requirement;
    private int status;
    private long wordCount;
    private String lastUpadate; // sic, the server's key
    private boolean recall;

    public long getId() {
        return id;
    }

    public long getNovelId() {
        return novelId;
    }

    public int getChapter() {
        return chapter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getContent() {
        return content;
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

    public int getStatus() {
        return status;
    }

    public long getWordCount() {
        return wordCount;
    }

    public String getLastUpadate() {
        return lastUpadate;
    }

    public boolean isRecall() {
        return recall;
    }
}
