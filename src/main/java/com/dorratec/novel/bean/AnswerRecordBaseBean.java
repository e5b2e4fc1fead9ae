/*
 * Holds the id and title of one session; having no setters, the parsed instance is posted and read
 * unchanged.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A Q&A session in the history list; also posted on EventBus to reopen it, id being the session id.
 */
public class AnswerRecordBaseBean implements Serializable {

    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
