/*
 * Read-only pair of a display name and a key string; both are null if unset.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A news category; category is the list query key.
 */
public class TrendTypeBean implements Serializable {

    private String name;
    private String category;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
