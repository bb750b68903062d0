/*
 * Holds one payment record: a title, the amount, when it was made, and the type and id of the
 * order it came from. All fields are boxed and start null.
 */
package com.alvezo.app.model.response.mine;

import java.math.BigDecimal;

/**
 * One payment record; sourceType and sourceId name the order it belongs to.
 */
public class PayInfoModel {

    private String title;
    /**
     * BigDecimal keeps the amount exact; its sign is kept as received.
     */
    private BigDecimal amount;
    private Long createTime;
    private Integer sourceType;
    /**
     * Meaningful only together with sourceType, because the same id value can occur for different
     * kinds of order.
     */
    private Integer sourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }
}
