/*
 * Forms a tree of nodes of one type, as deep as the parsed data nests. A leaf has null or empty
 * children, and its options come from splitting placeholder on commas.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dictionary node (genres, labels, styles ...): placeholder is a comma separated option list and
 * children are the sub-entries.
 */
public class DictionBean implements Serializable {

    private String paramName;
    private String placeholder;
    private List<DictionBean> children;

    public String getParamName() {
        return paramName;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public List<DictionBean> getChildren() {
        return children;
    }
}
