/*
 * Holds the banner data. liveTime is a plain string, so anything that counts down to the start
 * must parse it first.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The live stream banner of the home screen; status true means live now.
 */
public class LiveTimeBean implements Serializable {

    /**
     * A primitive boolean, so a missing status reads as not live.
     */
    private boolean status;
    private String title;
    private String cover;
    private String liveTime; // yyyy-MM-dd HH:mm:ss
    private String platfrom; // sic, the server's key

    public boolean isStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getPlatfrom() {
        return platfrom;
    }
}
