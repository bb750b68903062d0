/*
 * Holds one entry of the user's blacklist: the blocked user's id, nickname, full and small avatar,
 * and when the entry was made. All fields are boxed and start null.
 */
package com.alvezo.app.model.response.mine;

/**
 * One blacklisted user and the time it was added.
 */
public class BlacklistModel {

    private Integer blacklistUserId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    /**
     * A Long time value, like the other createTime fields in these models, and usable for sorting
     * the list by when each user was added.
     */
    private Long createTime;

    public Integer getBlacklistUserId() {
        return blacklistUserId;
    }

    public void setBlacklistUserId(Integer blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
