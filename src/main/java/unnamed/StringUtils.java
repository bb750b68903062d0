/*
 * Static text helper. Only length is checked, so whitespace-only text counts as non-empty.
 */
package unnamed;

/**
 * Small string checks.
 */
public class StringUtils {

    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
