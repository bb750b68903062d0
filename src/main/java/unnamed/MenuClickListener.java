/*
 * Click handler that forwards every click to the held detail fragment's onMenuClick, whichever
 * view was clicked.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment_;

/**
 * <p/>Event OnClick</p>
 */
public class MenuClickListener implements android.view.View.OnClickListener {
    final GroundDetailFragment_ fragment;

    public MenuClickListener(GroundDetailFragment_ g) {
        fragment = g;
    }

    @Override
    public void onClick(android.view.View v) {
        fragment.onMenuClick();
    }
}
