/*
 * Serializable property-type option that keeps a private description and an Integer key behind
 * plain getters and setters. The key is a boxed Integer, so it reads as null rather than 0 when it
 * was never set. Callers who unbox it must check for null first.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

public class EstatePropertyTypeEntity implements Serializable {
    private String estatePropertyTypeDesc;

    private Integer estatePropertyTypeKey;

    public String getEstatePropertyTypeDesc() {
        return estatePropertyTypeDesc;
    }

    public void setEstatePropertyTypeDesc(String estatePropertyTypeDesc) {
        this.estatePropertyTypeDesc = estatePropertyTypeDesc;
    }

    public Integer getEstatePropertyTypeKey() {
        return estatePropertyTypeKey;
    }

    public void setEstatePropertyTypeKey(Integer estatePropertyTypeKey) {
        this.estatePropertyTypeKey = estatePropertyTypeKey;
    }
}
