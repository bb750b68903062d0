/*
 * Dialog button handler that deletes the current post through the detail fragment whatever button
 * index arrives, so it must be attached only to the confirming button.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.circle.DongTaiDetailFragment;

public class DongTaiDetailDeleteConfirmListener implements DialogInterface.OnClickListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailDeleteConfirmListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DongTaiDetailFragment.deleteDongtaiFor(fragment);
    }
}
