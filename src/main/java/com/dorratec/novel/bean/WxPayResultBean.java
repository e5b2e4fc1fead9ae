/*
 * Wraps one int status. getInstance only calls the constructor, so each call yields a new object.
 */
package com.dorratec.novel.bean;

public class WxPayResultBean {
    public int status;
    public WxPayResultBean(int status)
    {
        this.status=status;
    }
    public static WxPayResultBean getInstance(int status){
        return new WxPayResultBean(status);
    }
}
