/*
 * Dialog button listener holding a MainActivity; its onClick takes no action for any dialog or
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.main.MainActivity;

public class MainDialogDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
