/*
 * Holds one page of results of element type T together with the total row count over all pages;
 * both stay null until set.
 */
package com.alvezo.app.model.response.ground;

import java.util.List;

/**
 * One page of rows together with the total count of rows on all pages.
 */
public class PageResponse<T> {

    private Integer total;
    private List<T> data;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
