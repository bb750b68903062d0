/*
 * Holds one point record: a title, the number of points as a boxed Integer, and the creation time
 * as a Long.
 */
package com.alvezo.app.model.response.mine;

/**
 * One point record.
 */
public class ScoreInfoModel {

    private String title;
    /**
     * Whole points here, unlike the BigDecimal point balance in UserInfoModel.
     */
    private Integer count;
    private Long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
