/*
 * Reports the state of one cover job. status is a plain string, so a check must match RUNNING,
 * SUCCEEDED or FAILED exactly. An empty instance has id 0 and a null status and URL, so it serves
 * only as a signal.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An AI cover generation record; status is RUNNING, SUCCEEDED or FAILED. An empty instance is also
 * posted on EventBus when a cover finishes.
 */
public class CoverAiRecordBean implements Serializable {

    private long id;
    private String resultUrl;
    private String status;

    public long getId() {
        return id;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getStatus() {
        return status;
    }
}
