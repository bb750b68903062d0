/*
 * Runnable that shows the unread count on MainFragment's static message badge, hides the badge
 * when the count is zero or negative, then redraws the tab layout.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.main.MainFragment;

public final class UnreadBadgeUpdater implements Runnable {
    final int count;

    public UnreadBadgeUpdater(int count) {
        this.count = count;
    }

    @Override
    public void run() {
        if (count > 0) {
            MainFragment.msgPointView.setVisibility(View.VISIBLE);
            // A count of 5 shows the text "5".
            MainFragment.msgPointView.setText(count + "");
        } else {
            MainFragment.msgPointView.setVisibility(View.GONE);
        }
        MainFragment.tabIndexLayout.postInvalidate();
    }
}
