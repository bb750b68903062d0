/*
 * Response wrapper carrying a list of AdModel entries in its public data field.
 */
package com.alvezo.app.model.response.ground;

import java.util.ArrayList;

import unnamed.AppResponse;

public class AdListResponse extends AppResponse {
    public ArrayList<AdModel> data;
}
