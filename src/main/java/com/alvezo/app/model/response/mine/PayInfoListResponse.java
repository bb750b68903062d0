/*
 * Response wrapper carrying a list of PayInfoModel entries in its public data field.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

public class PayInfoListResponse extends AppResponse {
    public List<PayInfoModel> data;
}
