/*
 * Read-only script data for both listing and detail. The list getters return the stored lists
 * themselves rather than copies, and they are null when the data had none. Callers must check for
 * null before iterating, and any change a caller makes to a list shows in this bean.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A script (剧本); status 0 means no content yet. sex, stylisticNames and protagonistNames are lists
 * of strings and settings are its creation parameters.
 */
public class ScriptBean implements Serializable {

    private long id;
    private String name;
    private String img;
    private int status;
    /**
     * Stored separately from status, so nothing here keeps the two in step.
     */
    private String statusName;
    private long totalNumber; // word count
    /**
     * A list, unlike the single sex string in RecommendResultParamsBean, so a script can carry
     * several values.
     */
    private List<String> sex;
    private String styleName;
    private List<String> stylisticNames;
    private int chaptersNumber;
    private int duration;
    private List<String> protagonistNames;
    private String requirement;
    private String introduction;
    private List<NovelWriteParamsBean> settings;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getTotalNumber() {
        return totalNumber;
    }

    public List<String> getSex() {
        return sex;
    }

    public String getStyleName() {
        return styleName;
    }

    public List<String> getStylisticNames() {
        return stylisticNames;
    }

    public int getChaptersNumber() {
        return chaptersNumber;
    }

    public int getDuration() {
        return duration;
    }

    public List<String> getProtagonistNames() {
        return protagonistNames;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<NovelWriteParamsBean> getSettings() {
        return settings;
    }
}
