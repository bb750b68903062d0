/*
 * Response carrying one SendAppointModel. The public field, its getter and its setter all work on
 * the same data.
 */
package com.alvezo.app.model.response.appoint;

import unnamed.AppResponse;

public class SendAppointResponse extends AppResponse {

    public SendAppointModel data;

    public SendAppointModel getData() {
        return data;
    }

    public void setData(SendAppointModel data) {
        this.data = data;
    }
}
