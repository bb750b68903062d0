/*
 * Forwards a click on the view it is attached to onLocationClick of the ground list fragment it
 * holds, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundListFragment_;

public class GroundListLocationClickListener implements View.OnClickListener {
    final GroundListFragment_ fragment;
    public GroundListLocationClickListener(GroundListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLocationClick();
    }
}
