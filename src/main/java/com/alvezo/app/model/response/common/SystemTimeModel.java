package com.alvezo.app.model.response.common;

/**
 * Holds one boxed Long sysDateTime, which is public but also reached through a getter and setter;
 * it reads as null until set.
 */
public class SystemTimeModel {
    public Long sysDateTime;

    public Long getSysDateTime() {
        return sysDateTime;
    }

    public void setSysDateTime(Long sysDateTime) {
        this.sysDateTime = sysDateTime;
    }
}
