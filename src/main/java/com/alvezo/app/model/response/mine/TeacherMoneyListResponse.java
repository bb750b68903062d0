/*
 * Response wrapper whose public data field holds a single TeacherMoneyModel.
 */
package com.alvezo.app.model.response.mine;

import unnamed.AppResponse;

public class TeacherMoneyListResponse extends AppResponse {
    public TeacherMoneyModel data;
}
