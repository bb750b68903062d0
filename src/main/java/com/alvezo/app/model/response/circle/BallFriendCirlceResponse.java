/*
 * Extends AppResponse with an ArrayList of CircleModel entries as its data payload.
 */
package com.alvezo.app.model.response.circle;

import java.util.ArrayList;

import unnamed.AppResponse;

/**
 * Description: 约球朋友圈
 */
public class BallFriendCirlceResponse extends AppResponse {
    public ArrayList<CircleModel> data;
}
