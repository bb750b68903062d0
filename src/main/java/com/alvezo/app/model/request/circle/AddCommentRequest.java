/*
 * Request for a comment on a circle post. The same class covers both a top-level comment and a
 * reply; the two are told apart only by which reply fields the caller fills. All fields are stored
 * as given, with no checks.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Comments on a circle post, or replies to the comment parentId.
 */
@RequestConfig(path = "app/user/state/comment/add")
public class AddCommentRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;
    private String content;
    private Integer masterId;
    /**
     * For a top-level comment, parentId and wasReplyedCommentUserId can be left null because they
     * are boxed. For a reply, parentId holds the comment being answered, and
     * wasReplyedCommentUserId holds the user id tied to that comment.
     */
    private Integer parentId;
    private Integer wasReplyedCommentUserId;

    public AddCommentRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMasterId() {
        return masterId;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getWasReplyedCommentUserId() {
        return wasReplyedCommentUserId;
    }

    public void setWasReplyedCommentUserId(Integer wasReplyedCommentUserId) {
        this.wasReplyedCommentUserId = wasReplyedCommentUserId;
    }
}
