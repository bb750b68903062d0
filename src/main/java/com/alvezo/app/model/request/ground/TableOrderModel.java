/*
 * Plain holder for one selected table hour, with accessors only and no behaviour of its own.
 */
package com.alvezo.app.model.request.ground;

/**
 * One picked hour of one table row, as the booking page collects them. The ids are int so they compare by value.
 */
public class TableOrderModel {

    /**
     * Primitive fields start at 0 when never set, so an id of 0 cannot be told apart from a
     * missing one; only name can be null.
     */
    private int tableId;
    private int rowId;
    private int hourType;
    private int price;
    private String name;

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getHourType() {
        return hourType;
    }

    public void setHourType(int hourType) {
        this.hourType = hourType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
