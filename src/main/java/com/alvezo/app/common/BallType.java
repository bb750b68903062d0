/*
 * Lists four ball sports, each with a display name and a numeric index from 1 to 4; getName(int)
 * maps an index back to its name.
 */
package com.alvezo.app.common;

public enum BallType {
    /**
     * 桌球
     */
    BILLIARDS("桌球", 1),
    /**
     * 羽毛球
     */
    BADMINTON("羽毛球", 2),
    /**
     * 网球
     */
    TENNIS("网球", 3),
    /**
     * 乒乓球
     */
    TABLETENNIS("乒乓球", 4);

    private String name;
    private int index;

    BallType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        // This is a linear scan: getName(3) returns TENNIS's name, and an index with no match,
        // such as 0, returns null.
        for (BallType i : BallType.values()) {
            if (i.getIndex() == index) {
                return i.name;
            }
        }
        return null;
    }

    // 普通方法
    public String getName() {
        return this.name;
    }

    /**
     * The setters change the shared enum constant for the whole app.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
