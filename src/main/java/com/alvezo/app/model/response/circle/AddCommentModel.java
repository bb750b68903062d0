package com.alvezo.app.model.response.circle;

/**
 * Description: 添加评论返回; the caller only checks that the reply succeeded.
 */
public class AddCommentModel {
}
