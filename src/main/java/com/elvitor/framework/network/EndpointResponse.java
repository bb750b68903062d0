/*
 * Base answer type with a result code and a message; ignoreUnknown lets subclasses be read from
 * answers that carry extra properties.
 */
package com.elvitor.framework.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Common part of every answer: a result code and a message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EndpointResponse {

    /**
     * Stays 0 when the answer has no resultCode property.
     */
    private int resultCode;

    private String message;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
