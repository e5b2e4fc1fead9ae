/*
 * Wraps only the access token. The no-argument constructor is there for parsing, and the
 * one-argument one wraps a token obtained elsewhere.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The login answer; the field keeps the server's key access_token. The web login builds one from
 * the raw token.
 */
public class LoginTokenBean implements Serializable {

    private String access_token;

    public LoginTokenBean() {
    }

    public LoginTokenBean(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }
}
