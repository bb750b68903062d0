/*
 * Serializable holder for two separate lists of AccusationEntity, one for image entries and one
 * for sell-point entries. Each accessor stores or returns the list reference exactly as given, so
 * the caller and this object share the same list. Both lists stay null until they are set.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 举报内容
 */

public class AccusationContent implements Serializable {

    /**
     * 图片
     */
    private List<AccusationEntity> imgAccusation;
    /**
     * 卖点信息
     */
    private List<AccusationEntity> sellpointAccusation;

    public List<AccusationEntity> getImgAccusation() {
        return imgAccusation;
    }

    public void setImgAccusation(List<AccusationEntity> imgAccusation) {
        this.imgAccusation = imgAccusation;
    }

    public List<AccusationEntity> getSellpointAccusation() {
        return sellpointAccusation;
    }

    public void setSellpointAccusation(List<AccusationEntity> sellpointAccusation) {
        this.sellpointAccusation = sellpointAccusation;
    }
}
