/*
 * Groups tools under a category name; the list holds AiWriteFunctionContentBean items and is null
 * when absent.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the full AI function list: its name and its tools.
 */
public class HomeFunctionBaseBean implements Serializable {

    private String cateName;
    private List<AiWriteFunctionContentBean> list;

    public String getCateName() {
        return cateName;
    }

    public List<AiWriteFunctionContentBean> getList() {
        return list;
    }
}
