/*
 * Extends AppResponse with a data list of BankModel withdrawal types, read through getData.
 */
package com.alvezo.app.model.response.mine;

import java.util.List;

import unnamed.AppResponse;

/**
 * data stays null, not an empty list, when the reply omits it.
 */
public class BanklistResponse extends AppResponse {
    private List<BankModel> data;

    public List<BankModel> getData() {
        return data;
    }

    public void setData(List<BankModel> data) {
        this.data = data;
    }
}
