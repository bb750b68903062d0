/*
 * Static helpers that convert between epoch milliseconds, Date and text, and compute time
 * differences. Formatting and parsing build a new SimpleDateFormat on each call, in the default
 * locale and time zone, so no formatter is shared between threads. getElapsedMillis chains
 * diffFromNow and diffMinutes.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting, parsing and elapsed-time arithmetic. Times are milliseconds since the epoch,
 * as the server sends them.
 */
public class DateUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. That field runs from Sunday (1) to Saturday (7),
     * so index 0 is Sunday.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Formats the time with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses "yyyy-MM-dd"; the month and day may have one digit, e.g. "1990-1-1".
     */
    public static Date parse(String text) {
        return parse(text, "yyyy-MM-dd");
    }

    /**
     * Parses the text with the pattern; unparsable text throws IllegalArgumentException.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            // Unchecked, so callers need not catch it; any text that does not parse ends the call
            // here.
            throw new IllegalArgumentException(e);
        }
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * Whole years from the birthday to today, as text; not yet had this year's birthday counts
     * one less.
     */
    public static String getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Year difference first. If today's day of the year is earlier than the birth day of the
        // year, the birthday has not come yet and one year is taken off.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * Whole minutes from the date to now, for "… 前" texts.
     */
    public static long getElapsedMillis(Date date) {
        // The result is in minutes, not milliseconds, and a date in the future gives a negative
        // count.
        return diffMinutes(diffFromNow(date.getTime()));
    }

    /**
     * Milliseconds from the time to now.
     */
    public static Long diffFromNow(Long millis) {
        // Unboxes millis, so a null argument throws NullPointerException.
        return System.currentTimeMillis() - millis;
    }

    /**
     * Whole minutes in the milliseconds.
     */
    public static Long diffMinutes(Long millis) {
        // Long division truncates toward zero, so 150000 ms gives 2.
        return millis / (60 * 1000);
    }

    /**
     * Seconds from the start time to the end time, e.g. from an order's creation to the server
     * time.
     */
    public static Long getTimeOffset(Long endMillis, Long startMillis) {
        // End 125000 and start 5000 give 120; any remaining fraction of a second is dropped.
        return (endMillis - startMillis) / 1000;
    }

    /**
     * Seconds as "mm:ss", e.g. 65 gives "01:05".
     */
    public static String formatSeconds(long seconds) {
        // Minutes are not capped at 59, so 3725 gives "62:05".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The weekday of a "yyyy-MM-dd" date, e.g. "星期日".
     */
    public static String getWeekDay(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        // A date that fails to parse throws IllegalArgumentException from parse.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
