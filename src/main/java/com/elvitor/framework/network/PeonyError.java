/*
 * Checked exception that carries an integer category besides its message and cause, so one handler
 * can tell network, server and parse failures apart through getErrorType.
 */
package com.elvitor.framework.network;

/**
 * A failed request: the server could not be reached, or its answer was an error or unreadable.
 */
public class PeonyError extends Exception {

    /** No connection or the connection broke. */
    public static final int TYPE_NETWORK = 10;
    /** The server answered with an HTTP error status. */
    public static final int TYPE_SERVER = 20;
    /** The answer could not be parsed. */
    public static final int TYPE_PARSE = 30;

    /**
     * Set once in the constructor; nothing limits it to the three TYPE_ values.
     */
    private final int errorType;

    public PeonyError(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
