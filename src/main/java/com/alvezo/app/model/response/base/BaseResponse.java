/*
 * Extends AppResponse and carries one BaseAllData aggregate of option tables as its data.
 */
package com.alvezo.app.model.response.base;

import unnamed.AppResponse;

public class BaseResponse extends AppResponse {
    public BaseAllData data;
}
