package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A preset cover picture.
 */
public class NovelCoverBean implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }
}
