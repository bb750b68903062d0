/*
 * Holds one comment row as a plain JavaBean: the commenter's nickname and two avatar strings, the
 * text, a rating and a Long timestamp, each passed through unchecked get/set pairs.
 */
package com.alvezo.app.model.response.ballfriends;

import java.math.BigDecimal;

/**
 * One comment on a coach or a ground; star is the rating given.
 */
public class BallFriendCommentModel {

    private String nickname;
    private String avatar;
    private String smallAvatar;
    private String content;
    /**
     * star is a BigDecimal, so a rating such as 4.5 is exact; use compareTo to compare ratings,
     * because equals treats 4.5 and 4.50 as different. Nothing bounds its range.
     */
    private BigDecimal star;
    private Long createTime;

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

    public BigDecimal getStar() {
        return star;
    }

    public void setStar(BigDecimal star) {
        this.star = star;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
