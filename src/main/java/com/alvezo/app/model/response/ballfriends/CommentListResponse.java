/*
 * Extends AppResponse with a List of BallFriendCommentModel entries as its data payload.
 */
package com.alvezo.app.model.response.ballfriends;

import java.util.List;

import unnamed.AppResponse;

/**
 * Description: 评论列表
 */
public class CommentListResponse extends AppResponse {
    public List<BallFriendCommentModel> data;
}
