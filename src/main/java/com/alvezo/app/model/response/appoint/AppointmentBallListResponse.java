/*
 * Response wrapping a list of GetAppointmentListModel. The data field is private, so it is reached
 * only through getData and setData.
 */
package com.alvezo.app.model.response.appoint;

import java.util.List;

import unnamed.AppResponse;

public class AppointmentBallListResponse extends AppResponse {

    private List<GetAppointmentListModel> data;

    public List<GetAppointmentListModel> getData() {
        return data;
    }

    public void setData(List<GetAppointmentListModel> data) {
        this.data = data;
    }
}
