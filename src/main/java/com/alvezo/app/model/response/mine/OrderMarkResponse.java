/*
 * Response wrapper holding one OrderMarkModel in a private data field, reached through a getter
 * and setter.
 */
package com.alvezo.app.model.response.mine;

import unnamed.AppResponse;

public class OrderMarkResponse extends AppResponse {
    private OrderMarkModel data;

    public OrderMarkModel getData() {
        return data;
    }

    public void setData(OrderMarkModel data) {
        this.data = data;
    }
}
