/*
 * Read-only category with its entries. getList returns the stored list itself, so a caller that
 * changes it changes this bean, and the list is null when it was never set.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A FAQ category with its entries.
 */
public class QuestionTypeBean implements Serializable {

    private long id;
    private String name;
    private List<QuestionListBean> list;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<QuestionListBean> getList() {
        return list;
    }
}
