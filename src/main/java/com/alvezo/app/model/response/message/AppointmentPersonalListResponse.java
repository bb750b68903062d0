/*
 * Response wrapper carrying a list of AppointmentPersonalListModel entries in its public data
 * field.
 */
package com.alvezo.app.model.response.message;

import java.util.List;

import unnamed.AppResponse;

public class AppointmentPersonalListResponse extends AppResponse {
    public List<AppointmentPersonalListModel> data;
}
