/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, and one that
 * formats a float with up to two decimals.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

/**
 * Soft keyboard show/hide, and the two-decimal number text used for prices and kilometres.
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard opened for the view's window.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 put no restriction on the hide, so a keyboard that was shown explicitly is
        // hidden as well.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the activity's focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still names this activity's window,
        // so the hide request goes to the right window.
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // showSoftInput acts on the view that has focus, so focus is taken first. SHOW_IMPLICIT
        // marks the request as implicit, and the system may decline it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The number with at most two decimals, e.g. 2.349 gives "2.35" and 90.0 gives "90".
     */
    public static String formatDecimal(float value) {
        // Each call makes its own DecimalFormat, so calls on different threads share no formatter
        // state. The "0.##" pattern drops trailing zeros, so 1.50 gives "1.5". The decimal
        // separator follows the default locale, which can be a comma.
        return new DecimalFormat("0.##").format(value);
    }
}
