/*
 * Gathers a coach application: user id, ball types, identity number and image file, real name and
 * price. Each is held behind plain accessors and stays null until set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import unnamed.AppEndpointRequest;

/**
 * Applies to become a coach; the id card image goes as a file part.
 */
@RequestConfig(path = "app/user/teacher/apply")
public class ApplyTeacherRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * ballType is a list, so one application can name several types; the setter keeps the caller's
     * list reference, so later edits to that list show through here.
     */
    private List<Integer> ballType;
    private String idNum;
    /**
     * price is BigDecimal, so an amount like 150.50 keeps both decimal places exactly.
     */
    private BigDecimal price;
    /**
     * idNumImgFile is only a java.io.File reference; nothing here checks that the file exists or
     * can be read.
     */
    private File idNumImgFile;
    private String realName;

    public ApplyTeacherRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<Integer> getBallType() {
        return ballType;
    }

    public void setBallType(List<Integer> ballType) {
        this.ballType = ballType;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public File getIdNumImgFile() {
        return idNumImgFile;
    }

    public void setIdNumImgFile(File idNumImgFile) {
        this.idNumImgFile = idNumImgFile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
