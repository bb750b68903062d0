/*
 * Response wrapper carrying a list of GroundTableDataModel entries in its public data field.
 */
package com.alvezo.app.model.response.ground;

import java.util.ArrayList;

import unnamed.AppResponse;

public class GroundDataResponse extends AppResponse {
    public ArrayList<GroundTableDataModel> data;
}
