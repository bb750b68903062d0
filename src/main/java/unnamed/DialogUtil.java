/*
 * Static helpers over AlertDialog.Builder and Toast. The shorter showMessage and showConfirmDialog
 * overloads fill in the default button text or a null cancel listener and pass on to the fullest
 * form, which builds and shows the dialog. Each dialog is returned already showing, so callers can
 * keep it or dismiss it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Plain dialogs and toasts: a message with one button, a question with two, a short toast.
 */
public class DialogUtil {

    /**
     * Default label for the single button.
     */
    private static final String OK = "确定";

    /** A message with an OK button that just closes it. */
    public static AlertDialog showMessage(String message, Context context) {
        return showMessage(message, OK, context, null);
    }

    public static AlertDialog showMessage(String message, Context context,
            DialogInterface.OnClickListener listener) {
        return showMessage(message, OK, context, listener);
    }

    public static AlertDialog showMessage(String message, String button, Context context,
            DialogInterface.OnClickListener listener) {
        // Not cancelable, so back presses and outside taps do nothing and only the button closes
        // the dialog. A null listener means the button just closes it.
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(button, listener).show();
    }

    /** A question: the listener hears the confirm button; cancel just closes. */
    public static AlertDialog showConfirmDialog(String message, String confirm, String cancel,
            Context context, DialogInterface.OnClickListener confirmListener) {
        return showConfirmDialog(message, confirm, cancel, context, confirmListener, null);
    }

    public static AlertDialog showConfirmDialog(String message, String confirm, String cancel,
            Context context, DialogInterface.OnClickListener confirmListener,
            DialogInterface.OnClickListener cancelListener) {
        // The same rule holds for two buttons: only confirm or cancel closes the dialog, and
        // either listener may be null.
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(confirm, confirmListener)
                .setNegativeButton(cancel, cancelListener).show();
    }

    public static void showToast(String message, Context context) {
        // Uses the short display duration and returns nothing to dismiss.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
