/*
 * Holds a user id and a page window for one paged list call; all three are boxed Integers that
 * stay null until set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * One page of the user's withdrawals.
 */
@RequestConfig(path = "app/user/withdrawing/list")
public class GetMoneyListRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * pageIndex and pageSize are stored unchecked, so zero or negative values pass through as
     * given.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public GetMoneyListRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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
