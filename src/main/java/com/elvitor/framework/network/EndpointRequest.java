/*
 * Describes one request for NetworkManager: the address parts, headers, response charset, and
 * flags for logging, loading display and body format.
 */
package com.elvitor.framework.network;

import java.util.HashMap;

/**
 * A request the NetworkManager can send: where it goes, its headers and how its fields travel.
 * The request's own fields are the parameters; the path comes from its RequestConfig.
 */
public interface EndpointRequest {

    HashMap<String, String> getHeaders();

    String getProtocal();

    String getHost();

    int getPort();

    /** Path when the request class has no RequestConfig path; may be null. */
    String getPath();

    String getResponseCharset();

    /** Whether the raw JSON answer is logged. */
    boolean isShowJSON();

    boolean isShowLoading();

    /** True sends the fields as a JSON body, false form-encoded. */
    boolean isJsonData();
}
