/*
 * Wraps a single boxed count that is null when the reply omits it, so check it before comparing it
 * with zero.
 */
package com.alvezo.app.model.response.mine;

/**
 * Count of the orders that still need the user's attention.
 */
public class OrderMarkModel {

    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
