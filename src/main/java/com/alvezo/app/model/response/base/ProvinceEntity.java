package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 省份; nothing reads its fields yet.
 */
public class ProvinceEntity implements Serializable {
}
