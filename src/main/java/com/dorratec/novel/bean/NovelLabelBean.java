/*
 * Serializable holder that pairs a label name with a novel's numeric id. novelId is 0 and
 * lableName is null until their setters run.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class NovelLabelBean implements Serializable {
    private String lableName;
    private long novelId;
    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
