/*
 * Runnable that applies a given visibility to MainFragment's static appointment point view and
 * then requests a redraw of the tab layout.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;

public final class TabVisibilityUpdater implements Runnable {
    final int visibility;

    public TabVisibilityUpdater(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public void run() {
        MainFragment.appointPointView.setVisibility(visibility);
        MainFragment.tabIndexLayout.postInvalidate();
    }
}
