/*
 * Describes one volume with its outline text and progress. Only title, content and requirement can
 * be changed; the counters come from parsing. Progress is shown as writed over chapters, so 12 of
 * 40 written chapters reads 12/40.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A volume (分卷) of a long novel; id 0 means not saved yet. Progress shows writed/chapters.
 */
public class NovelVolumeBean implements Serializable {

    /**
     * A primitive long cannot be null, so 0 is the only way to mark an unsaved volume.
     */
    private long id;
    private long novelId;
    private long seriesNum; // volume number
    private String title;
    private String content;
    private int status;
    private int chapters;
    private int writed; // sic, the server's key
    /**
     * Defaults to false when absent, the same as a volume without an outline.
     */
    private boolean hasOutline;
    private boolean recall;
    private String requirement;

    public long getId() {
        return id;
    }

    public long getNovelId() {
        return novelId;
    }

    public long getSeriesNum() {
        return seriesNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public int getChapters() {
        return chapters;
    }

    public int getWrited() {
        return writed;
    }

    public boolean isHasOutline() {
        return hasOutline;
    }

    public boolean isRecall() {
        return recall;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }
}
