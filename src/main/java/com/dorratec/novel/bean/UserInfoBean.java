/*
 * Profile data read through getters. Only freeWordCount and wnum have setters, so they are the
 * fields the app can change in place after use. A copy cached from this object keeps whichever
 * values were set last.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile, also cached as JSON in SharedPreferences. vipType is common,
 * cmember or a pro member type; freeWordCount and wnum are the free quotas (the app sets them
 * locally as they are used).
 */
public class UserInfoBean implements Serializable {

    private long id;
    private String nickname;
    private String avatar;
    /**
     * vip and vipType are separate fields, and nothing here keeps them consistent with each other.
     */
    private boolean vip;
    /**
     * Matched as a string, so any value other than the named ones is simply kept as it is.
     */
    private String vipType;
    /**
     * Kept as text. Nothing here parses it or compares it with the current time.
     */
    private String expirationDate;
    private int vipSurplus; // -1 hides the purchase entry
    /**
     * Both quotas are int, and their setters accept any value, including negative ones.
     */
    private int freeWordCount;
    private int wnum; // free tool uses left
    private int freeReduce;
    private int payReduce;
    private String inviteCode;
    private boolean invite;
    private boolean signIn;
    private int imgFrequency;
    private int vipImgFrequency;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isVip() {
        return vip;
    }

    public String getVipType() {
        return vipType;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getVipSurplus() {
        return vipSurplus;
    }

    public int getFreeWordCount() {
        return freeWordCount;
    }

    public void setFreeWordCount(int freeWordCount) {
        this.freeWordCount = freeWordCount;
    }

    public int getWnum() {
        return wnum;
    }

    public void setWnum(int wnum) {
        this.wnum = wnum;
    }

    public int getFreeReduce() {
        return freeReduce;
    }

    public int getPayReduce() {
        return payReduce;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isInvite() {
        return invite;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public int getImgFrequency() {
        return imgFrequency;
    }

    public int getVipImgFrequency() {
        return vipImgFrequency;
    }
}
