/*
 * Pairs an Integer count with one avatar string; the count reads null, not zero, until set, so a
 * reader must handle null before unboxing it.
 */
package com.alvezo.app.model.response.circle;

/**
 * Count of unread circle messages and the avatar of the newest sender.
 */
public class UnReadCountModel {

    private Integer msgCount;
    private String smallAvatar;

    public Integer getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(Integer msgCount) {
        this.msgCount = msgCount;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }
}
