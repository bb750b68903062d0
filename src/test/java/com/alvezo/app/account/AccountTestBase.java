/*
 * Adds readers for dialogs and toasts to the base for the account tests, and resets ClickGuard's
 * static last-tap time before each test. shownMessage reads both AlertDialog messages and the
 * app's own dialogs, whose text is in dialog_content. waitForMessage polls shownMessage until
 * exactly the given text shows.
 */
package com.alvezo.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import unnamed.ClickGuard;

/**
 * Account tests. The tap guard's last time outlives a test while Robolectric's clock starts again
 * at each, so it is cleared first.
 */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    public void clearTapGuard() throws Exception {
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so null is passed as the target; 0 puts the last tap far enough
        // back for the test's first tap to be accepted.
        last.setLong(null, 0L);
    }

    /** The text of the newest dialog shown (a message box or the page's own dialog), or null. */
    protected String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so a closed dialog reads as no message.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        if (dialog instanceof AlertDialog) {
            return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
        }
        TextView content = (TextView) dialog.findViewById(R.id.dialog_content);
        // Also null when the dialog has no dialog_content view.
        return content == null ? null : content.getText().toString();
    }

    protected String shownToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Closes the newest dialog. */
    protected void closeMessage() {
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Waits until a dialog with exactly this text shows. */
    protected void waitForMessage(final String text) throws Exception {
        waitFor(() -> text.equals(shownMessage()));
    }
}
