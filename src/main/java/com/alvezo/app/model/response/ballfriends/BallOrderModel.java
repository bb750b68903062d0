/*
 * Pairs two Integer counters in one object; each reads null until set, so a reader that adds or
 * shows them must treat null apart from zero.
 */
package com.alvezo.app.model.response.ballfriends;

/**
 * A coach's counts: orders taken and comments received.
 */
public class BallOrderModel {

    private Integer orderNum;
    private Integer commentNum;

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }
}
