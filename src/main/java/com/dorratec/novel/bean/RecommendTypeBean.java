/*
 * Category holder in which id and category have setters, so an entry can be built locally, for
 * example with id -1. content and preview have no setter, so such a local entry keeps them null.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A recommendation category; the presenter adds a local 全部 entry with id -1.
 */
public class RecommendTypeBean implements Serializable {

    private long id;
    private String category;
    private String content;
    private String preview;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public String getPreview() {
        return preview;
    }
}
