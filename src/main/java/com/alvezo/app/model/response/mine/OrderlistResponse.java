/*
 * Response wrapper holding a list of OrderCenterModel entries in a private data field. Its getter
 * and setter hand over the same list reference.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

public class OrderlistResponse extends AppResponse {
    private List<OrderCenterModel> data;

    public List<OrderCenterModel> getData() {
        return data;
    }

    public void setData(List<OrderCenterModel> data) {
        this.data = data;
    }
}
