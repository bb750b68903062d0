/*
 * Holds one comment row as a plain JavaBean with unchecked get/set pairs, and a BigDecimal star
 * rating that stays exact for values such as 4.5.
 */
package com.alvezo.app.model.response.ground;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * One comment in a ground's detail; createTime arrives as epoch milliseconds and binds to a java.sql.Date, the type its page uses.
 */
public class GroundCommentListModel {

    private String nickname;
    private String avatar;
    private String content;
    private BigDecimal star;
    /**
     * java.sql.Date keeps the full millisecond value, but its toString prints only the year, month
     * and day, so the time of day is hidden unless formatted another way.
     */
    private Date createTime;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
