/*
 * Built only through its three constructors and read only by serialization, since it has no
 * getters or setters.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One outline row sent in outlineChaptersNameVos when an outline is saved, with the keys of the
 * rows the server returns (NovelOverviewBean). Unset values stay null and are left out of the JSON:
 * a new row has a number, an existing row its id, and a row added while editing both a number and
 * the id -1.
 */
public class OutlineUploadBean implements Serializable {

    private String name;
    private String content;
    /**
     * Integer and Long instead of int and long let an unset number or id be null rather than 0, so
     * 0 stays a real value.
     */
    private Integer number;
    private Long id;

    public OutlineUploadBean(String name, String content, int number) {
        this.name = name;
        this.content = content;
        this.number = number;
    }

    /**
     * A row added while editing passes -1 as id, for example ("Ch 5", text, 5, -1).
     */
    public OutlineUploadBean(String name, String content, int number, long id) {
        this.name = name;
        this.content = content;
        this.number = number;
        this.id = id;
    }

    /**
     * Leaves number null, so only name, content and id are sent for an existing row.
     */
    public OutlineUploadBean(String name, String content, long id) {
        this.name = name;
        this.content = content;
        this.id = id;
    }
}
