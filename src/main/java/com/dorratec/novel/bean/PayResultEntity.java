/*
 * Serializable holder for a payment response: a trade number plus two parameter sets, one a
 * structured PayParamResultEntity and the other a raw string.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class PayResultEntity implements Serializable {

    /**
     * tradeNo : string
     * wxParam : {}
     * zfbParam : string
     */

    private String tradeNo;
    /**
     * Typed as an object to match the {} shape in the comment above, while zfbParam stays a plain
     * string that callers must read themselves.
     */
    private PayParamResultEntity wxParam;
    private String zfbParam;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public PayParamResultEntity getWxParam() {
        return wxParam;
    }

    public void setWxParam(PayParamResultEntity wxParam) {
        this.wxParam = wxParam;
    }

    public String getZfbParam() {
        return zfbParam;
    }

    public void setZfbParam(String zfbParam) {
        this.zfbParam = zfbParam;
    }
}
