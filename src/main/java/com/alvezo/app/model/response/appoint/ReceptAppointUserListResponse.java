/*
 * Response holding an ArrayList of ReceptUserModel. The data field is public and also has
 * accessors, so direct access and getData read and write the same field.
 */
package com.alvezo.app.model.response.appoint;

import java.util.ArrayList;

import unnamed.AppResponse;

public class ReceptAppointUserListResponse extends AppResponse {

    public ArrayList<ReceptUserModel> data;

    public ArrayList<ReceptUserModel> getData() {
        return data;
    }

    public void setData(ArrayList<ReceptUserModel> data) {
        this.data = data;
    }
}
