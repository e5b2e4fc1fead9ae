package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An entry of the create menu; description holds one line per row.
 */
public class NovelCreateInfoBean implements Serializable {

    private String title;
    private String subTitle;
    private String type;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
