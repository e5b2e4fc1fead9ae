/*
 * Each put appends one NameValue and returns this Params so calls can chain, and a repeated name
 * adds a second entry instead of replacing the first.
 */
package com.dorratec.novel.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Intent extras for ActivityUtility.switchTo, kept in insertion order.
 */
public class Params {

    public final List<NameValue> nameValueArray = new ArrayList<>();

    public Params() {
    }

    public Params(String name, Object value) {
        put(name, value);
    }

    public Params put(String name, Object value) {
        nameValueArray.add(new NameValue(name, value));
        return this;
    }

    public static class NameValue {
        public String name;
        public Object value;

        public NameValue(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
