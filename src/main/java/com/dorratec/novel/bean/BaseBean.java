/*
 * Wraps a response in a code, a message and a payload of type T. Generics are erased, so T does
 * not fix what data holds at runtime.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The response envelope {code, msg, data}. It is parsed raw, so data holds whatever JSON the server
 * put there (map, list, number, string or boolean).
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
