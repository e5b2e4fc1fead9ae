/*
 * Holds one writing tool. Server fields have only getters, while id, name, iconId and isNew also
 * have setters, so the app can build the local entry by hand.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One AI writing tool. Entries from the server carry icon URLs; the home screen also builds a local
 * entry (id -1, 小说转剧本) whose picture is the drawable in iconId. Passed whole as an Intent extra, so
 * it stays Serializable.
 */
public class AiWriteFunctionContentBean implements Serializable {

    private long id; // -1 marks the local entry built by the app
    private String name;
    private String icon; // icon URL in the tool list
    private String iconV2; // icon URL on the home grid
    private int iconId; // local drawable id, never sent by the server
    /**
     * Named isNew because new is a Java keyword; Gson reads the server's isNew key, exposed as
     * isNew()/setNew() like isExpand in ChaiShuFangXieRecordBean.
     */
    private boolean isNew;
    private String questionType; // path suffix of the generation URL

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconV2() {
        return iconV2;
    }

    /**
     * 0 for server entries, since no value is sent for it.
     */
    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * false unless the server sends isNew as true.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getQuestionType() {
        return questionType;
    }
}
