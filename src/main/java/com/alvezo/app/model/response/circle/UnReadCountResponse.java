/*
 * Extends AppResponse and carries one UnReadCountModel as its data payload.
 */
package com.alvezo.app.model.response.circle;

import unnamed.AppResponse;

/**
 * Description: 未读数量
 */
public class UnReadCountResponse extends AppResponse {
    public UnReadCountModel data;
}
