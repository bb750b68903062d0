/*
 * Holds one unread-message row as a plain JavaBean of boxed fields with unchecked get/set pairs.
 */
package com.alvezo.app.model.response.circle;

/**
 * One unread circle message; type tells a like from a comment.
 */
public class UnReadModel {

    /**
     * type is a raw Integer; this class does not check that it is one of the kinds it stands for,
     * so a reader should handle unknown values and null.
     */
    private Integer type;
    private String nickname;
    private String smallAvatar;
    private String content;
    /**
     * thumbnailImgUrl is a single string, unlike the list of thumbnails in CircleDetailModel, and
     * is null when unset.
     */
    private String thumbnailImgUrl;
    private Long createTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnailImgUrl() {
        return thumbnailImgUrl;
    }

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        this.thumbnailImgUrl = thumbnailImgUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
