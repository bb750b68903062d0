/*
 * Paged query over ads, filtered by a type code and sent to the ad-list path in the annotation.
 * The three fields are stored as given and start null.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * One page of ads; type 1 for star ads, 2 for ground ads.
 */
@RequestConfig(path = "app/base/ad/list")
public class AdRequest extends AppEndpointRequest {

    /**
     * The type code is not checked, so a value outside the two documented ones passes through
     * unchanged.
     */
    private Integer type;
    private Integer pageIndex;
    private Integer pageSize;

    public AdRequest(Context context) {
        super(context);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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
