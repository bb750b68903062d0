/*
 * Generic one-method callback; T is the type the request's answer is parsed into.
 */
package com.elvitor.framework.network;

/**
 * Gets the parsed answer of a request, on the main thread.
 */
public interface OnReceivedDataListener<T> {

    void onReceivedData(T data);
}
