/*
 * Response wrapper whose public data field holds a list of ShopListResponse objects.
 */
package com.alvezo.app.model.response.ground;

import java.util.ArrayList;

import unnamed.AppResponse;

public class GroundListResponse extends AppResponse {
    public ArrayList<ShopListResponse> data;
}
