/*
 * Maps each order status to its display name and number. The numbers are fixed per constant and
 * skip 2 and 6, so they cannot be taken from ordinal().
 */
package com.alvezo.app.common;

/**
 * 订单状态，编号与订单详情页的按钮分支一致。
 */
public enum OrderStatus {
    /**
     * 待支付：可支付或取消
     */
    UNPAID("待支付", 1),
    /**
     * 已支付：可完成订单
     */
    PAID("已支付", 3),
    /**
     * 已取消：可重新预约
     */
    CANCELLED("已取消", 4),
    /**
     * 已完成：可评价或再次预约
     */
    FINISHED("已完成", 5),
    /**
     * 进行中：可完成订单
     */
    ONGOING("进行中", 7);

    private String name;
    private int index;

    OrderStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 编号对应的状态名，未知编号为 null。
     */
    public static String getName(int index) {
        // A linear scan over the five constants; the numbers are unique, so the first match is the
        // only one.
        for (OrderStatus i : OrderStatus.values()) {
            if (i.getIndex() == index) {
                return i.name;
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    public int getIndex() {
        return index;
    }

}
