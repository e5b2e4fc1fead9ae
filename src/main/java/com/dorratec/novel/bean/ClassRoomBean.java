/*
 * One class serves both the course list and the purchase records, so a field filled in only one of
 * them stays null in the other. All fields are read-only, and unset ones keep their defaults: 0,
 * false or null.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A course, in the course list and in the purchase records; qual marks a consultation-only course.
 */
public class ClassRoomBean implements Serializable {

    private long id;
    private long courseId;
    private String title;
    private String cover;
    private String releaseTime;
    private String mentorHead;
    private String mentorName;
    /**
     * A primitive boolean, so a course without the key counts as not consultation-only.
     */
    private boolean qual;
    private String buyTime;
    private String expireDate;
    /**
     * Kept as a string, so the price is shown as sent and is not used for arithmetic here.
     */
    private String price;

    public long getId() {
        return id;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getMentorHead() {
        return mentorHead;
    }

    public String getMentorName() {
        return mentorName;
    }

    public boolean isQual() {
        return qual;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getPrice() {
        return price;
    }
}
