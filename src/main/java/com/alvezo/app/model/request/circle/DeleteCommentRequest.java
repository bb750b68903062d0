/*
 * Deletes one comment: commentId names the comment, userStateId names the post it belongs to, and
 * userId names the acting user. All three are boxed and start null, and the class does not check
 * that the comment belongs to the post.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Deletes a comment of a circle post.
 */
@RequestConfig(path = "app/user/state/comment/delete")
public class DeleteCommentRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer commentId;
    private Integer userStateId;

    public DeleteCommentRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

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
}
