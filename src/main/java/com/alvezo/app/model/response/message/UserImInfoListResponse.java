/*
 * Response wrapper carrying a list of UserInfoModel entries in its public data field.
 */
package com.alvezo.app.model.response.message;

import java.util.List;

import unnamed.AppResponse;

public class UserImInfoListResponse extends AppResponse {
    public List<UserInfoModel> data;
}
