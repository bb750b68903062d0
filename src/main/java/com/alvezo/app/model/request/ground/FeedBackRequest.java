/*
 * Sends feedback text with the sender's id to the feedback path in the annotation. The content is
 * stored as given, so an empty or null string is not rejected here.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Sends the user's feedback text.
 */
@RequestConfig(path = "app/base/feedback")
public class FeedBackRequest extends AppEndpointRequest {

    private Integer userId;
    private String content;

    public FeedBackRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
