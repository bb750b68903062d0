/*
 * No-argument callback; it carries nothing about which request failed or why.
 */
package com.elvitor.framework.network;

/**
 * Called when the user taps the retry view shown after a failed request.
 */
public interface OnRetryListener {

    void onRetry();
}
