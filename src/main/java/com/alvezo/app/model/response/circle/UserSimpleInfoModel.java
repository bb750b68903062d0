/*
 * Holds a user id with two avatar strings as an unchecked JavaBean; CircleDetailModel keeps a list
 * of these.
 */
package com.alvezo.app.model.response.circle;

/**
 * A user who liked a circle post.
 */
public class UserSimpleInfoModel {

    private Integer userId;
    private String avatar;
    /**
     * avatar and smallAvatar are separate strings and neither is derived from the other, so each
     * must be set on its own.
     */
    private String smallAvatar;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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
}
