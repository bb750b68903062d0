/*
 * Request for the path app/user/teacher/modify/acceptType carrying a user id and an accept type.
 * Both are Integers and both are null until their setters run.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/teacher/modify/acceptType")
public class SetTeacherReceptRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * The accept type is stored as a raw Integer; this class defines no allowed values and checks
     * none.
     */
    private Integer acceptType;

    public SetTeacherReceptRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(Integer acceptType) {
        this.acceptType = acceptType;
    }
}
