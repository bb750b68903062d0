/*
 * Response wrapper holding a list of GetMoneyModel entries in a private data field. Its getter and
 * setter hand over the same list reference.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

public class GetMoneyResponse extends AppResponse {
    private List<GetMoneyModel> data;

    public List<GetMoneyModel> getData() {
        return data;
    }

    public void setData(List<GetMoneyModel> data) {
        this.data = data;
    }
}
