/*
 * Carries one chapter with its text and breakdown result. Only title and content have setters,
 * which is all a locally built chapter needs. id, result, status, wordCount and apartTime come
 * only from parsing and keep their defaults, 0 or null, on a local one.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A chapter of a book uploaded for breakdown (拆书) or novel to script; status 0 means not processed
 * yet. The imitation screen also builds one locally from a title and content.
 */
public class ChaiShuChapterBean implements Serializable {

    private long id;
    private String title;
    private String content;
    private String result; // breakdown result text
    /**
     * Defaults to 0, so a chapter built locally also reads as not processed.
     */
    private int status;
    private long wordCount;
    private String apartTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public long getWordCount() {
        return wordCount;
    }

    public String getApartTime() {
        return apartTime;
    }
}
