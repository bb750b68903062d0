/*
 * Response wrapper holding a list of BlacklistModel entries in a private data field. Its getter
 * and setter hand over the same list reference.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

public class BlacklistResponse extends AppResponse {
    private List<BlacklistModel> data;

    public List<BlacklistModel> getData() {
        return data;
    }

    public void setData(List<BlacklistModel> data) {
        this.data = data;
    }
}
