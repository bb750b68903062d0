/*
 * Request to app/user/chooseTeacher carrying three ids: the user, the chosen teacher and the
 * appointment. RequestConfig binds it to the userDetailLayout container and the loading layout,
 * and each id is a boxed Integer set through its own setter.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.userDetailLayout, loading = R.layout.loading, path = "app/user/chooseTeacher")
public class SelectTeacherRequest extends AppEndpointRequest{

    public SelectTeacherRequest(Context context) {
        super(context);
    }

    /**
     * All three ids stay null until their setters are called.
     */
    private Integer userId;
    private Integer teachUserId;
    private Integer appointmentId;


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTeachUserId() {
        return teachUserId;
    }

    public void setTeachUserId(Integer teachUserId) {
        this.teachUserId = teachUserId;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }
}
