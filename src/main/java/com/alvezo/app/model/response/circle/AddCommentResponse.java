/*
 * Extends AppResponse and carries one AddCommentModel as its data payload.
 */
package com.alvezo.app.model.response.circle;

import unnamed.AppResponse;

/**
 * Description: 添加评论
 */
public class AddCommentResponse extends AppResponse {
    public AddCommentModel data;
}
