package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 举报项; nothing reads its fields yet.
 */
public class AccusationEntity implements Serializable {
}
