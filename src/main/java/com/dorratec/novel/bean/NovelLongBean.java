/*
 * Read-only description of a long novel, from its display data through its creation settings to
 * its status and size. The volume counts are plain ints with no checks here. For example, series 3
 * with seriesChapter 50 means three volumes of 50 chapters each, 150 chapters in all.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A long novel. series is the number of volumes, seriesChapter the chapters per volume, initSeries
 * the initial volume count; settings are its creation parameters with the saved content.
 */
public class NovelLongBean implements Serializable {

    private long id;
    private String name;
    private String cover;
    private String sex;
    private String type;
    private String labels;
    private String style;
    private String view;
    private int series;
    private int seriesChapter;
    private int initSeries;
    private String requirement;
    private String description;
    /**
     * Each entry carries its saved content, so a creation form can be refilled from this list;
     * null when absent.
     */
    private List<NovelWriteParamsBean> settings;
    private boolean recall;
    private int status; // 1 完结
    /**
     * A long, so large totals do not overflow an int.
     */
    private long wordCount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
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

    public int getSeries() {
        return series;
    }

    public int getSeriesChapter() {
        return seriesChapter;
    }

    public int getInitSeries() {
        return initSeries;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getDescription() {
        return description;
    }

    public List<NovelWriteParamsBean> getSettings() {
        return settings;
    }

    public boolean isRecall() {
        return recall;
    }

    public int getStatus() {
        return status;
    }

    public long getWordCount() {
        return wordCount;
    }
}
