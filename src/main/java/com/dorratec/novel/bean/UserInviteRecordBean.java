/*
 * Read-only reward record held entirely as strings. settleAmount is text rather than a number, and
 * eventType is matched as text, for example "pay".
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An invitation reward record; eventType pay marks a payment.
 */
public class UserInviteRecordBean implements Serializable {

    private String nickname;
    private String settleAmount;
    private String eventType;
    private String triggerTime;

    public String getNickname() {
        return nickname;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public String getEventType() {
        return eventType;
    }

    public String getTriggerTime() {
        return triggerTime;
    }
}
