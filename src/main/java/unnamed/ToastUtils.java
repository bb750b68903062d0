/*
 * Static toast helper. Each call creates and shows a new short toast, and nothing is reused
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown from pages and listeners.
 */
public class ToastUtils {

    /**
     * Shows the text as a short toast. A null context (a page already detached) shows nothing.
     */
    public static void show(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
