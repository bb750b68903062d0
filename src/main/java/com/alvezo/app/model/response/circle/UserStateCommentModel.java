/*
 * Holds one comment of a post as a plain JavaBean: ids for the comment, the post and the writer,
 * the writer's display fields, the text, a reply marker and a creation time. The accessors store
 * and return values without checks, and CircleDetailModel carries a list of these.
 */
package com.alvezo.app.model.response.circle;

/**
 * One comment of a circle post; parentNickname names the user replied to, source 1 a reply.
 */
public class UserStateCommentModel {

    private Integer commentId;
    /**
     * userStateId is held on each comment and is not checked against the post whose commentList
     * contains it.
     */
    private Integer userStateId;
    private Integer userId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    private String content;
    /**
     * parentNickname and source are set independently; the class does not require one when the
     * other marks a reply, so a reader should test source and allow parentNickname to be null.
     */
    private String parentNickname;
    private Integer source;
    private Long createTime;

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
