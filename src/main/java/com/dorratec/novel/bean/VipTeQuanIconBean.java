/*
 * Read-only privilege with a name, icon, description and a list of included items. getRight
 * returns the stored list itself, which is null when unset.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A VIP privilege with its icon; right lists what it includes.
 */
public class VipTeQuanIconBean implements Serializable {

    private String name;
    private String icon;
    private String description;
    private List<String> right;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getRight() {
        return right;
    }
}
