/*
 * Static cursor helper for text views and inputs.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

/**
 * Helpers for text views and inputs.
 */
public class TextViewUtils {

    /**
     * Puts the cursor after the given number of characters, normally the text length, so typing
     * continues at the end.
     */
    public static void moveCursorToEnd(TextView textView, int length) {
        CharSequence text = textView.getText();
        // Only spannable text carries a selection, so plain text is left alone. With "abc" and a
        // length of 3, the cursor lands after "c". The length must lie within the text.
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, length);
        }
    }
}
