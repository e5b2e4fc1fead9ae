/*
 * Describes one form input. Every field is read-only except maxLength, the only value with a
 * setter, so a screen can change the limit after parsing.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * Definition of one input of an AI writing tool form. paramType is text, textarea, length or
 * select; for length the placeholder is the maximum number and for select a comma separated option
 * list. The list is also turned back into JSON for the detail screen, so the field names are the
 * server's keys.
 */
public class AiWriteParamsBean implements Serializable {

    private String paramKey;
    private String paramName;
    private String paramType;
    private String placeholder;
    private int maxLength; // 0 or less means no limit was given

    public String getParamKey() {
        return paramKey;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamType() {
        return paramType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * A value of 0 or less leaves the input without a limit.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
