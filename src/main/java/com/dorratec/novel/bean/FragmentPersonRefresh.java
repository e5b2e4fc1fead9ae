/*
 * Carries one login flag in a public field, and getInstance simply returns a new object each time
 * it is called.
 */
package com.dorratec.novel.bean;

public class FragmentPersonRefresh {

    public FragmentPersonRefresh(boolean login) {
        this.login = login;
    }

    public static FragmentPersonRefresh getInstance(boolean login) {
        return new FragmentPersonRefresh(login);
    }

    public boolean login;

}
