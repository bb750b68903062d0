/*
 * Describes one row of a ground's booking table: the table and row ids, a display name, and the
 * price of each hour held in nested HourPriceModel entries. setHourPrices stores the list it is
 * given rather than a copy, so later changes to that list show through getHourPrices.
 */
package com.alvezo.app.model.response.ground;

import java.math.BigDecimal;
import java.util.List;

/**
 * One table row of a ground on the booking day, with the price of each bookable hour.
 */
public class GroundTableDataModel {

    private Integer tableId;
    private Integer rowId;
    private String name;
    /**
     * Null until setHourPrices runs. Each entry carries its own hour number, so a reader finds an
     * hour by its hourType rather than by its position in the list.
     */
    private List<HourPriceModel> hourPrices;

    public Integer getTableId() {
        return tableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public Integer getRowId() {
        return rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HourPriceModel> getHourPrices() {
        return hourPrices;
    }

    public void setHourPrices(List<HourPriceModel> hourPrices) {
        this.hourPrices = hourPrices;
    }

    /**
     * One bookable hour; hourType is the hour's number, so neighbouring hours differ by 1.
     * isChecked is the booking page's selection and stays false until the page sets it.
     */
    public static class HourPriceModel {

        private Integer hourType;
        /**
         * BigDecimal keeps decimal amounts exact, so the prices of several selected hours can be
         * added without rounding drift.
         */
        private BigDecimal price;
        private boolean isChecked;

        public Integer getHourType() {
            return hourType;
        }

        public void setHourType(Integer hourType) {
            this.hourType = hourType;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The setter is named setIsChecked while the getter is isChecked, so code pairing them by
         * bean names must allow for the different spellings.
         */
        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
