/*
 * Holds a summary of one uploaded record, with a part count, a chapter string, an id, a title, a
 * word total and an upload time, as plain fields behind getters and setters. apartCount is an int,
 * while id and totalWord are longs. uploadTime is kept as a string and never parsed.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class ChaiShuRecordBean implements Serializable {

    private int apartCount;
    private String chapter;
    private long id;
    private String title;
    private long totalWord;
    private String uploadTime;

    public int getApartCount() {
        return apartCount;
    }

    public void setApartCount(int apartCount) {
        this.apartCount = apartCount;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotalWord() {
        return totalWord;
    }

    public void setTotalWord(long totalWord) {
        this.totalWord = totalWord;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
