/*
 * Request for app/user/comment/add, holding the author, the target, the text, a rating and the
 * anonymity flag. The constructor only passes the context to AppEndpointRequest.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Comments on a coach; star is the rating, isAnonymity 1 for anonymous and 2 for named.
 */
@RequestConfig(path = "app/user/comment/add")
public class AddCommentRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer targetId;
    private String content;
    /**
     * BigDecimal keeps a fractional rating exactly, so for example 4.5 stays 4.5; this class sets
     * no range for it.
     */
    private BigDecimal star;
    /**
     * isAnonymity is a coded Integer rather than a boolean. Values other than those listed above
     * are not rejected here, and an unset flag is null.
     */
    private Integer isAnonymity;

    public AddCommentRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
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

    public Integer getIsAnonymity() {
        return isAnonymity;
    }

    public void setIsAnonymity(Integer isAnonymity) {
        this.isAnonymity = isAnonymity;
    }
}
