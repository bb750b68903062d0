/*
 * Extends AppResponse with an ArrayList of BallFriendsModel entries as data; the field is null
 * until it is assigned.
 */
package com.alvezo.app.model.response.ballfriends;

import java.util.ArrayList;

import unnamed.AppResponse;

/**
 * Description: 约球列表
 */
public class BallFriendsListResponse extends AppResponse {
    public ArrayList<BallFriendsModel> data;
}
