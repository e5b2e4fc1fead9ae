/*
 * Mutable carrier for one inspiration. Every field has its own getter and setter, so a screen can
 * fill or edit it piece by piece before passing it on, and any field not set is null. Being
 * Serializable, it can be put into an Intent or Bundle extra as one object.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One generated inspiration (title, type, label, style, world, golden finger, plot) and the
 * channel, handed to the create screens.
 */
public class RecommendResultParamsBean implements Serializable {

    private String title;
    private String type;
    private String label;
    private String style;
    private String world;
    private String gold;
    private String plot;
    /**
     * Kept as a free string rather than a flag or enum, so whatever value the caller sets is
     * stored unchanged.
     */
    private String sex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getWorld() {
        return world;
    }

    public void setWorld(String world) {
        this.world = world;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
