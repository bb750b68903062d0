/*
 * Paging query over the comments on one target: set targetId, then pageIndex and pageSize for the
 * page wanted. The class stores the three values and applies no defaults, so unset values stay
 * null.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * One page of the comments on a coach.
 */
@RequestConfig(path = "app/user/comment/list")
public class BallfriendCommentListRequest extends AppEndpointRequest {

    private Integer targetId;
    /**
     * No range check is made here, so a negative index or a zero size is passed on as set.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public BallfriendCommentListRequest(Context context) {
        super(context);
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
