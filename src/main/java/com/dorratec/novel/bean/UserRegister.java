/*
 * Mutable holder for one free character count, given at construction and changeable later. Unlike
 * most beans in this package, it is not Serializable.
 */
package com.dorratec.novel.bean;

public class UserRegister {
    private int freeCharacters;

    public UserRegister(int freeCharacters) {
        this.freeCharacters = freeCharacters;
    }

    public int getFreeCharacters() {
        return freeCharacters;
    }

    public void setFreeCharacters(int freeCharacters) {
        this.freeCharacters = freeCharacters;
    }
}
