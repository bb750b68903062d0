/*
 * Pairs a withdrawal type's shown name with its integer code; both start null until set.
 */
package com.alvezo.app.model.response.mine;

/**
 * One withdrawal type: the name shown and the value sent as withdrawingType.
 */
public class BankModel {

    private String name;
    private Integer value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
