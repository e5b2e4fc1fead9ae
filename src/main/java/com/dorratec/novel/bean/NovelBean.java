/*
 * Carries one novel with its list fields, its creation settings and its chapter counts. Most
 * fields are read-only. The four setters change id, favourite state, requirement and initial
 * volume count on the same instance, and since the bean is Serializable, those changes travel with
 * it when it is passed whole.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A short or medium novel, list row and detail; in mixed lists ltype lnovel marks a long novel.
 * length (短篇小说, 中长篇小说 ...) chooses the short or medium generation types. Passed whole as an Intent
 * extra.
 */
public class NovelBean implements Serializable {

    private long id;
    private String name;
    private String img;
    /**
     * Null when the key is absent, and then the novel does not match the long novel marker.
     */
    private String ltype;
    private int status; // 0 连载, 1 完结
    private String statusName;
    /**
     * A display label, not a number, so choosing short or medium generation means matching its
     * text.
     */
    private String length;
    private long totalNumber; // word count
    private String chapters; // summary line under the title
    private String createTime;
    private String lastUpdateTime;
    /**
     * An int, so a novel with no top value reads as 0 and is not pinned.
     */
    private int top; // above 0 means pinned
    /**
     * The setter lets a favourite toggle update this object in place without reading the novel
     * again.
     */
    private boolean collect;
    /**
     * Defaults to false when the key is missing, the same as a novel without an outline.
     */
    private boolean thereAnOutline;
    private boolean recall;
    private String typeName;
    private String labels;
    private String style;
    private String view;
    private String novelSex;
    private String world;
    private String goldfinger;
    private String protagonists;
    private String plot;
    private String requirement;
    private String introduction;
    /**
     * chaptersNumber and maxChapter are separate ints; nothing in this class ties one to the
     * other, so each is shown as received.
     */
    private int chaptersNumber;
    private int maxChapter;
    private int initSeries;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getLtype() {
        return ltype;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getLength() {
        return length;
    }

    public long getTotalNumber() {
        return totalNumber;
    }

    public String getChapters() {
        return chapters;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getTop() {
        return top;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isThereAnOutline() {
        return thereAnOutline;
    }

    public boolean isRecall() {
        return recall;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabels() {
        return labels;
    }

    public String getStyle() {
        return style;
    }

    public String getView() {
        return view;
    }

    public String getNovelSex() {
        return novelSex;
    }

    public String getWorld() {
        return world;
    }

    public String getGoldfinger() {
        return goldfinger;
    }

    public String getProtagonists() {
        return protagonists;
    }

    public String getPlot() {
        return plot;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getChaptersNumber() {
        return chaptersNumber;
    }

    public int getMaxChapter() {
        return maxChapter;
    }

    public int getInitSeries() {
        return initSeries;
    }

    /**
     * The initial volume count can be changed on this instance before it is passed on.
     */
    public void setInitSeries(int initSeries) {
        this.initSeries = initSeries;
    }
}
