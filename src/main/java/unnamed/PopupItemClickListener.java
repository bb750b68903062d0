/*
 * Handles the detail fragment's popup menu. The first item id opens feedback, the second adds a
 * comment, and any other id does nothing.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;

public class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final GroundDetailFragment fragment;

    public PopupItemClickListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.groundMenuItem1) {
            fragment.onFeedbackClick();
        } else if (item.getItemId() == R.id.groundMenuItem2) {
            GroundDetailFragment.addComment(fragment);
        }
        // Returns true for every item, including unknown ids, so the click always counts as
        // consumed.
        return true;
    }
}
