/*
 * Pairs a category name with a level. The setters let a local entry be built, and level is a
 * signed long, so -1 fits beside server values.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A course category; the presenter adds a local 全部 entry with level -1.
 */
public class ClassRoomTypeBean implements Serializable {

    private String name;
    private long level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }
}
