/*
 * Extends AppResponse and carries one SystemTimeModel as its data payload.
 */
package com.alvezo.app.model.response.common;

import unnamed.AppResponse;

public class SystemTimeResponse extends AppResponse {
    public SystemTimeModel data;
}
