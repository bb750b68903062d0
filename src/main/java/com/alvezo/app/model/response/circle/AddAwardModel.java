/*
 * Holds a single Integer awardId behind a getter and setter; because the value is boxed, it reads
 * as null until it is set.
 */
package com.alvezo.app.model.response.circle;

/**
 * Description: 打赏返回ID
 */
public class AddAwardModel {
    private Integer awardId;

    public Integer getAwardId() {
        return awardId;
    }

    public void setAwardId(Integer awardId) {
        this.awardId = awardId;
    }

}
