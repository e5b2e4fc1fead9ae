/*
 * Read-only description of one form input; value is read according to type. For example, a length
 * input with value 500 allows at most 500, and a select with "a,b,c" offers three options.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * Definition of one input of the breakdown form: type is text, textarea, length or select, and
 * value is the hint, the maximum number or the comma separated options.
 */
public class ChaiShuParamsBean implements Serializable {

    private String key;
    private String name;
    private String type;
    private String value;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
