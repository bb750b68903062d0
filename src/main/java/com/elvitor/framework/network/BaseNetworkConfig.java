/*
 * Supplies protocol, host and port as three separate values.
 */
package com.elvitor.framework.network;

/**
 * Server address an application may give for all requests.
 */
public interface BaseNetworkConfig {

    String getProtocal();

    String getHost();

    int getPort();
}
