/*
 * Turns a count of any Number type into short display text.
 */
package unnamed;

/**
 * Comment, like and award counts for display.
 */
public class CountFormatter {

    /**
     * A missing count shows 0; from ten thousand on the count is shown in 万 with one decimal,
     * e.g. 12345 gives "1.2万".
     */
    public static String format(Number count) {
        if (count == null) {
            return "0";
        }
        // longValue drops any fraction, so 9999.9 shows "9999".
        long value = count.longValue();
        if (value < 10000) {
            return String.valueOf(value);
        }
        // Float division followed by %.1f rounds, so 15560 becomes 1.556 and shows "1.6万".
        return String.format("%.1f万", value / 10000f);
    }
}
