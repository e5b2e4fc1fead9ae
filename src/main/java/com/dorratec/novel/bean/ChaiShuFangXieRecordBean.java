/*
 * Holds one chapter's record with the list of mimic entries made from it, using plain getters and
 * setters and no other logic. MimicsBean is a non-static inner class, so each entry has to be
 * created through an enclosing record instance, as outer.new MimicsBean(). Serializing an entry
 * also serializes the record that encloses it, because the entry holds an implicit reference to
 * that record.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

public class ChaiShuFangXieRecordBean implements Serializable {

    private long chapterId;
    /**
     * The getter is isExpand() and the setter is setExpand(), and neither one does anything
     * besides read or write this field.
     */
    private boolean isExpand;
    /**
     * This count is stored on its own, and nothing here keeps it equal to mimics.size().
     */
    private long mimicCount; // 总共模仿多少次
    /**
     * This list is null until setMimics is called, and the getter returns the stored list itself,
     * so any change made through it also changes this record.
     */
    private List<MimicsBean> mimics;
    private String title; // 章节标题
    private long wordCount; // 总字数

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public long getMimicCount() {
        return mimicCount;
    }

    public void setMimicCount(long mimicCount) {
        this.mimicCount = mimicCount;
    }

    public List<MimicsBean> getMimics() {
        return mimics;
    }

    public void setMimics(List<MimicsBean> mimics) {
        this.mimics = mimics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getWordCount() {
        return wordCount;
    }

    public void setWordCount(long wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Each field is independent: chapterId here is not tied to the outer record's chapterId, and
     * length is not computed from content.
     */
    public class MimicsBean implements Serializable{

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        // 内容
        private String result;
        private String content;
        private String apart;
        private long chapterId;
        private long id;
        private long length;
        /**
         * The time is kept exactly as the string it was given and is never parsed.
         */
        private String mimicTime; // 模仿时间
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApart() {
            return apart;
        }

        public void setApart(String apart) {
            this.apart = apart;
        }

        public long getChapterId() {
            return chapterId;
        }

        public void setChapterId(long chapterId) {
            this.chapterId = chapterId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getLength() {
            return length;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public String getMimicTime() {
            return mimicTime;
        }

        public void setMimicTime(String mimicTime) {
            this.mimicTime = mimicTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
