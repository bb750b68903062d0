/*
 * Response wrapper carrying a list of ScoreInfoModel entries in its public data field.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

public class UserPointListResponse extends AppResponse {
    public List<ScoreInfoModel> data;
}
