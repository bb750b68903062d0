package com.alvezo.app.model.response.login;

import unnamed.AppResponse;

/**
 * Response wrapper whose VersionCheckEntity payload sits in a private data field, reached only
 * through its getter and setter.
 */
public class VersionCheckResponse extends AppResponse {
    private VersionCheckEntity data;

    public VersionCheckEntity getData() {
        return data;
    }

    public void setData(VersionCheckEntity data) {
        this.data = data;
    }
}
