/*
 * Holds a saved inspiration with its raw params string and a parsed copy of it. The two fields are
 * independent: the copy stays null until setParamBean is called, and it does not follow any later
 * change to params.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A saved inspiration result. params is a JSON string; the screens parse it into ParamBean and keep
 * it in paramBean, which the server does not send.
 */
public class InspirationRecordBean implements Serializable {

    private long id;
    private String title;
    private String content;
    private String createTime;
    private String params;
    private ParamBean paramBean; // filled by the app from params

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getParams() {
        return params;
    }

    public ParamBean getParamBean() {
        return paramBean;
    }

    /**
     * The only setter in the class, so a screen can attach the parsed form without touching the
     * raw string or the other fields.
     */
    public void setParamBean(ParamBean paramBean) {
        this.paramBean = paramBean;
    }

    /**
     * The request values of an inspiration, parsed from InspirationRecordBean.params.
     */
    public static class ParamBean implements Serializable {

        /**
         * Only requirement is declared, so it is the one value of the params JSON this class can
         * hold.
         */
        private String requirement;

        public String getRequirement() {
            return requirement;
        }
    }
}
