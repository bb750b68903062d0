/*
 * Picks one of twelve sign names by comparing the day with a cut-off day for its month; missing or
 * unreadable input gives an empty string.
 */
package com.elvitor.framework.util;

import android.text.TextUtils;

/**
 * Star sign of a birthday given as "yyyy-MM-dd" (or "MM-dd"); empty text for an unreadable date.
 */
public class ConstellationUtil {

    /**
     * Thirteen names: the sign at index m begins partway through month m, so index 12 repeats
     * index 0 and late-December days wrap to it.
     */
    private static final String[] NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** First day of the next sign in each month (January 20 starts Aquarius, ...). */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getConstellation(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String[] parts = date.trim().split("-");
        if (parts.length < 2) {
            return "";
        }
        try {
            // Reading the last two parts lets both forms work, and a time after a space in the day
            // part is cut off.
            int month = Integer.parseInt(parts[parts.length - 2].trim());
            int day = Integer.parseInt(parts[parts.length - 1].trim().split(" ")[0]);
            if (month < 1 || month > 12) {
                return "";
            }
            // For 03-25, START_DAYS[2] is 21 and 25 ≥ 21, so NAMES[3] is returned; 03-10 gives
            // NAMES[2]; 12-25 reaches NAMES[12].
            return day < START_DAYS[month - 1] ? NAMES[month - 1] : NAMES[month];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
