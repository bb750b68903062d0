/*
 * Dismisses the photo select fragment's progress dialog if one exists and is showing, then passes
 * the fragment's processed paths to notifySelected. The paths are delivered even when no dialog
 * was showing.
 */
package unnamed;

import com.alvezo.app.media.PhotoSelectFragment;

public class PhotoSelectDismissRunnable implements Runnable {
    final PhotoSelectFragment fragment;

    public PhotoSelectDismissRunnable(PhotoSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PhotoSelectFragment.getProgressDialog(this.fragment) != null && PhotoSelectFragment.getProgressDialog(this.fragment).isShowing()) {
            PhotoSelectFragment.getProgressDialog(this.fragment).dismiss();
        }

        fragment.notifySelected(PhotoSelectFragment.getProcessedPaths(this.fragment));
    }
}
