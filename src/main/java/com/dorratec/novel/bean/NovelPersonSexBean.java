/*
 * Serializable holder that pairs a novel id with a sex name string. Nothing is checked, so novelId
 * stays 0 and sexName stays null until set.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class NovelPersonSexBean implements Serializable {
    private long novelId;
    private String sexName;
    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }


    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }
}
