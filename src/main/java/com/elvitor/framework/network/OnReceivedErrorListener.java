/*
 * One-method callback; the argument's getErrorType tells which kind of failure occurred.
 */
package com.elvitor.framework.network;

/**
 * Gets the failure of a request, on the main thread.
 */
public interface OnReceivedErrorListener {

    void onReceivedError(PeonyError error);
}
