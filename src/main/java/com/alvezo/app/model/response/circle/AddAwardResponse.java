/*
 * Extends AppResponse and carries one AddAwardModel as its data payload.
 */
package com.alvezo.app.model.response.circle;

import unnamed.AppResponse;

/**
 * Description: 打赏
 */
public class AddAwardResponse extends AppResponse {
    public AddAwardModel data;
}
