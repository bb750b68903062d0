/*
 * Static formatters that each pick a single unit by threshold: durations in minutes, and distances
 * in metres with a floor value.
 */
package unnamed;

/**
 * Texts for elapsed times and distances in lists and detail pages.
 */
public class FormatUtils {

    /**
     * Minutes as the largest whole unit, e.g. 5 gives "5分钟", 150 "2小时", 3000 "2天"; the
     * callers append "前".
     */
    public static String formatDuration(long minutes) {
        if (minutes < 60) {
            // Math.max clamps negative input, so any value below 0 gives "0分钟".
            return Math.max(minutes, 0) + "分钟";
        }
        if (minutes < 60 * 24) {
            return minutes / 60 + "小时";
        }
        if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天";
        }
        if (minutes < 60 * 24 * 365) {
            // A month counts as 30 days, e.g. 50000 minutes gives 50000 / 43200 = 1个月. From 525600
            // minutes on, years count as 365 days.
            return minutes / (60 * 24 * 30) + "个月";
        }
        return minutes / (60 * 24 * 365) + "年";
    }

    /**
     * Metres as kilometres: up to 100 shows the "0.1km" floor, more is divided by 1000, e.g.
     * 2350 gives "2.35km".
     */
    public static String formatDistance(double meters) {
        if (meters <= 100) {
            return "0.1km";
        }
        // The quotient is narrowed to float before KeyboardUtil.formatDecimal renders it.
        return KeyboardUtil.formatDecimal((float) (meters / 1000)) + "km";
    }
}
