/*
 * Carries what was bought, when, and until when, as display strings; no date is parsed here, so
 * the format is whatever is received.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A purchase record of the personal page.
 */
public class IntegralListBean implements Serializable {

    private String typeName;
    private String createTime;
    private String expirationTime;

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
