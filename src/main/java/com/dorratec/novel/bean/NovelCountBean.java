/*
 * Holds seven per-category counts as ints with plain accessors. LocalVo.getNovelSearchOperaData
 * reads all of them and pairs each with a tab label, in the order total, collect, serial, done,
 * lengthy, medium, shortly.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class NovelCountBean implements Serializable {

    private int collect;
    private int done;
    private int lengthy;
    private int medium;
    private int serial;
    private int shortly;
    /**
     * total is set on its own, and nothing in this class computes it from the other counts.
     */
    private int total;

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getLengthy() {
        return lengthy;
    }

    public void setLengthy(int lengthy) {
        this.lengthy = lengthy;
    }

    public int getMedium() {
        return medium;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getShortly() {
        return shortly;
    }

    public void setShortly(int shortly) {
        this.shortly = shortly;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
