/*
 * Two no-argument callbacks that bracket one request; neither carries its result or error.
 */
package com.elvitor.framework.network;

/**
 * Told when a request starts and when it has ended (after its data or error was delivered).
 */
public interface OnRequestProcessLister {

    void onRequestStart();

    void onRequestFinish();
}
