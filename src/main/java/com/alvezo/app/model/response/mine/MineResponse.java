/*
 * Response wrapper holding one MineModel in a private data field, reached through a getter and
 * setter.
 */
package com.alvezo.app.model.response.mine;

import unnamed.AppResponse;

public class MineResponse extends AppResponse {
    private MineModel data;

    public MineModel getData() {
        return data;
    }

    public void setData(MineModel data) {
        this.data = data;
    }
}
