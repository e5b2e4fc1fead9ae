/*
 * data stays a raw string here, so reading the work id needs a second parse into PushExtraBean.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The extra map of a push message: type (e.g. creationFinish) and data, a JSON string parsed into
 * PushExtraBean.
 */
public class UMengPushBean implements Serializable {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /**
     * The data of a push message: the id of the finished work.
     */
    public static class PushExtraBean implements Serializable {

        /**
         * A primitive long, so it reads 0 when the parsed data never set it.
         */
        private long id;

        public long getId() {
            return id;
        }
    }
}
