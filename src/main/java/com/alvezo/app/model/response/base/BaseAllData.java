/*
 * Serializable aggregate of the base option tables, most of them ArrayLists of small key/value
 * entity types, plus two range-scan descriptors and one AccusationContent. Every field is public
 * and none is initialised, so any group that is not filled in stays null, and readers must check a
 * field before they iterate over it. BaseResponse carries one instance of this class as its
 * payload.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseAllData implements Serializable {

    /**
     * Room options as roomKey/roomValue pairs; null when not supplied.
     */
    public ArrayList<RoomsEntity> rooms;

    /**
     * Price bounds, unitScan and unit, shaped like acreageRangeScan below.
     */
    public PriceRangeScanEntity priceRangeScan;
    /**
     * 面积段扫描
     */
    public AcreageRangeScanEntity acreageRangeScan;
    /**
     * 售价区间
     */
    public ArrayList<ListPriceEntity> priceRanges;
    /**
     * 面积区间
     */
    public ArrayList<ListAcreageEntity> acreageRanges;
    /**
     * 户型区间
     */
    public ArrayList<ApartmentEntity> apartment;
    /**
     * 来源
     */
    public ArrayList<OriginEntity> origin;
    /**
     * 房源钥匙
     */
    public ArrayList<KeysEntity> keys;
    /**
     * 房源失败原因
     */
    public ArrayList<FailReasonEntity> houseFailReason;
    /**
     * 客户寻源
     */
    public ArrayList<CurSearchSourceEntity> cusSearchSource;
    /**
     * 客户来源
     */
    public ArrayList<CusSourceEntity> cusSource;

    /**
     * 建筑类型
     */
    public ArrayList<BuildTypeEntity> buildType;
    /**
     * 朝向
     */
    public ArrayList<FaceEntity> face;
    /**
     * 周边配套
     */
    public ArrayList<FacilitiesEntity> facilities;
    /**
     * 装修情况
     */
    public ArrayList<DecorationEntity> decoration;
    /**
     * 物业类型
     */
    public ArrayList<EstatePropertyTypeEntity> estatePropertyType;
    /**
     * 举报内容
     */
    public AccusationContent accusationContent;
    /**
     * 使用权状态
     */
    public ArrayList<RightHabitudeEntity> rightHabitude;
}
