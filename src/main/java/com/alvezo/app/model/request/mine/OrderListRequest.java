/*
 * Holds a user id, an order status filter and a page window, all boxed Integers that stay null
 * until set, with plain accessors.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * One page of the user's orders with the given status.
 */
@RequestConfig(path = "app/order/list")
public class OrderListRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * status is a bare Integer code with no named values defined in this class, so callers supply
     * the code themselves.
     */
    private Integer status;
    /**
     * Paging values are stored unchecked, so a zero pageSize or a negative pageIndex passes
     * through as given.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public OrderListRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
