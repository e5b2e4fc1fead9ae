/*
 * Carries a search key and an optional search type in public fields. The one-argument forms leave
 * searchType null, and because the two-argument constructor is private it is reachable only
 * through its getInstance.
 */
package com.dorratec.novel.bean;

public class MessageSearch {

    public MessageSearch(String searchKey) {
        this.searchKey = searchKey;
    }

    private MessageSearch(String searchKey, String searchType) {
        this.searchKey = searchKey;
        this.searchType = searchType;
    }

    public static MessageSearch getInstance(String searchKey) {
        return new MessageSearch(searchKey);
    }

    public static MessageSearch getInstance(String searchKey, String searchType) {
        return new MessageSearch(searchKey, searchType);
    }

    public String searchKey;
    public String searchType;


}
