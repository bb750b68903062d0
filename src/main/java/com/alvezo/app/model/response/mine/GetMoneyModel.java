/*
 * Describes one withdrawal request: the target account, the amount, the creation time, a status
 * code, and a text for the withdrawal type. All fields are boxed and start null.
 */
package com.alvezo.app.model.response.mine;

import java.math.BigDecimal;

/**
 * One withdrawal. status 1 to 3 are the processing stages shown in the list.
 */
public class GetMoneyModel {

    private String account;
    /**
     * BigDecimal keeps the money amount exact.
     */
    private BigDecimal amount;
    private Long createTime;
    /**
     * Boxed, so a missing status is null and should be checked before it is matched against the 1
     * to 3 stages.
     */
    private Integer status;
    /**
     * The type arrives here as display text, while BankModel holds the same kind of choice as a
     * name and integer value pair.
     */
    private String withdrawingTypeDesc;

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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWithdrawingTypeDesc() {
        return withdrawingTypeDesc;
    }

    public void setWithdrawingTypeDesc(String withdrawingTypeDesc) {
        this.withdrawingTypeDesc = withdrawingTypeDesc;
    }
}
