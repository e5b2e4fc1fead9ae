/*
 * Read-only book data with one exception: collect has a setter, so the shown favourite state can
 * be flipped on the same object without building a new one. Fields left unset keep the Java
 * defaults: null strings, 0 for numbers and false for collect.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A recommended book (热门题材推荐); target "0" is the male channel. collect is also toggled by the app.
 */
public class RecommendBean implements Serializable {

    private long uid;
    private String title;
    private String author;
    private String cover;
    private String platform;
    private int status; // 0 连载
    private String categorys; // sic, the server's key
    private int chapters;
    /**
     * words and reads are long, so counts beyond the int range still fit.
     */
    private long words;
    private long reads;
    /**
     * The only mutable field, so a bean shared by several lists shows the same collect state in
     * each.
     */
    private boolean collect;
    private String introduction;
    private String link;
    /**
     * A string, so it is compared by content (equals "0"), not as a number.
     */
    private String target;

    public long getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public String getPlatform() {
        return platform;
    }

    public int getStatus() {
        return status;
    }

    public String getCategorys() {
        return categorys;
    }

    public int getChapters() {
        return chapters;
    }

    public long getWords() {
        return words;
    }

    public long getReads() {
        return reads;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }
}
