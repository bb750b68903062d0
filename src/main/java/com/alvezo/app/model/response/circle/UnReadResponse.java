/*
 * Extends AppResponse with a List of UnReadModel entries as its data payload.
 */
package com.alvezo.app.model.response.circle;

import java.util.List;

import unnamed.AppResponse;

/**
 * Description: 未读列表
 */
public class UnReadResponse extends AppResponse {
    public List<UnReadModel> data;
}
