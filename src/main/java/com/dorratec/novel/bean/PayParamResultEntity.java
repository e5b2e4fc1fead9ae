/*
 * Read-only holder for the seven values a payment request needs. There is no constructor and no
 * setter, so every field stays null until something writes the fields directly.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * WeChat pay parameters of an order, copied into the SDK's PayReq.
 */
public class PayParamResultEntity implements Serializable {

    private String appid;
    private String partnerId;
    private String prepayId;
    /**
     * The field cannot be called package because that is a Java keyword, so it is stored as
     * packageVal and read through getPackageVal.
     */
    private String packageVal;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
