/*
 * Response wrapper for a time check whose payload is a primitive long, so it reads as 0 when never
 * set.
 */
package com.alvezo.app.model.response.login;

import com.fasterxml.jackson.annotation.JsonIgnore;

import unnamed.AppResponse;

public class CheckTimeResponse extends AppResponse {
    private long data;

    @Override
    @JsonIgnore
    public boolean succeeded() {
        return getResultCode() == 1;
    }

    public long getData() {
        return data;
    }

    public void setData(long date) {
        this.data = date;
    }
}
