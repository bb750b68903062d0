/*
 * Holds one submitToken string, which is public but also reached through a plain getter and
 * setter.
 */
package com.alvezo.app.model.response.common;

public class TokenModel {
    public String submitToken;

    public String getSubmitToken() {
        return submitToken;
    }

    public void setSubmitToken(String submitToken) {
        this.submitToken = submitToken;
    }
}
