/*
 * Collects a withdrawal: user id, account holder name, account, amount and type, plus a submit
 * token. All are held behind plain accessors and stay null until set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Asks to withdraw amount to the given account; withdrawingType is the picked bank's value.
 */
@RequestConfig(path = "app/user/withdrawing")
public class GetMoneyRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * submitToken is only stored here; nothing in this class generates, reuses or checks it.
     */
    private String submitToken;
    private String accountName;
    private String account;
    /**
     * amount is BigDecimal, so a value such as 100.05 keeps its cents exactly, and no sign or
     * minimum is checked.
     */
    private BigDecimal amount;
    /**
     * withdrawingType is a boxed Integer, so if it is never set it stays null rather than 0.
     */
    private Integer withdrawingType;

    public GetMoneyRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getSubmitToken() {
        return submitToken;
    }

    public void setSubmitToken(String submitToken) {
        this.submitToken = submitToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getWithdrawingType() {
        return withdrawingType;
    }

    public void setWithdrawingType(Integer withdrawingType) {
        this.withdrawingType = withdrawingType;
    }
}
