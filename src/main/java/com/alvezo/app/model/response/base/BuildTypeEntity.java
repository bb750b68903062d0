/*
 * Serializable building-type entry with a boxed Byte key that can be null, its value text and a
 * nested list of HouseChildEntity children.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildTypeEntity implements Serializable {
    public Byte buildTypeKey;
    public String buildTypeValue;
    public ArrayList<HouseChildEntity> data;
}
