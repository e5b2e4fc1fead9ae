/*
 * A read-only banner with an image, a title and a target. The kind of target is chosen by
 * comparing slideType. domain has to be converted before use as an id, for example "42" to 42.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A home or course banner. slideType domain means domain is a course id, article means it is an
 * article id; domain stays a string.
 */
public class NewsBannerBean implements Serializable {

    private String img;
    private String title;
    private String slideType;
    private String domain;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSlideType() {
        return slideType;
    }

    public String getDomain() {
        return domain;
    }
}
