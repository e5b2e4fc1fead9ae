/*
 * Describes one downloaded file by name, preview image, path and time. All four are strings with
 * setters, so the app can build a record before storing it.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A downloaded file, kept as JSON in SharedPreferences. Records are compared by value so that a
 * copy read back from storage can remove the stored record.
 */
public class FileDownRecordBean implements Serializable {

    private String name;
    private String img;
    private String path;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Equal only when all four fields match, with Objects.equals treating two nulls as equal. A
     * copy that differs only in time is a different record, so it would not remove the stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileDownRecordBean that = (FileDownRecordBean) o;
        return Objects.equals(name, that.name) && Objects.equals(img, that.img)
                && Objects.equals(path, that.path) && Objects.equals(time, that.time);
    }

    /**
     * Uses the same four fields as equals, so equal records hash alike. Changing a field through a
     * setter after the record is put into a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, img, path, time);
    }
}
