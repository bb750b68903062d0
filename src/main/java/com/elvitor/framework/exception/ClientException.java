/*
 * Unchecked exception that carries an integer error code beside its message, read back through
 * getErrorCode.
 */
package com.elvitor.framework.exception;

/**
 * An error found on the client before a request is sent, with a code for its kind.
 */
public class ClientException extends RuntimeException {

    private final int errorCode;

    public ClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
