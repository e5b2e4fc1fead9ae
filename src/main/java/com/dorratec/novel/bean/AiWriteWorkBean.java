/*
 * Carries one saved AI writing record through getters only, so its values are filled by
 * reflection-based parsing and stay read-only to the app.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A saved AI writing record; param is the form input as a JSON object string.
 */
public class AiWriteWorkBean implements Serializable {

    /**
     * A primitive long, so a record without an id reads as 0 rather than null.
     */
    private long id;
    private String title;
    private String answer;
    /**
     * Kept as the raw JSON string; turning it into fields is left to whoever reads it.
     */
    private String param;
    private String questionType;
    private String typeName;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getParam() {
        return param;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getTypeName() {
        return typeName;
    }
}
