/*
 * Read-only account summary in which the money values accrue and balance are strings, not numbers.
 * Any arithmetic or comparison must parse them first.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * The invitation and withdrawal account summary.
 */
public class UserInviteInfoBean implements Serializable {

    private String accrue; // total earned
    private String balance;
    private String inviteCode;
    private String bank;
    /**
     * Kept as a string, so long card numbers and leading zeros are stored unchanged.
     */
    private String bankCard;
    private String name;
    private String phone;

    public String getAccrue() {
        return accrue;
    }

    public String getBalance() {
        return balance;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
