/*
 * Response carrying a single GetAppointmentListModel, the same model type that
 * AppointmentBallListResponse holds in its list.
 */
package com.alvezo.app.model.response.appoint;

import unnamed.AppResponse;

public class AppointmentDetailResponse extends AppResponse {

    public GetAppointmentListModel data;
}
