/*
 * Search-button handler for the ground list selection page. It holds only the fragment passed in,
 * and the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SelectGroundListFragment_;

/**
 * Forwards a click on the search view to the fragment's onSearchGroundClick handler.
 */
public class SelectGroundSearchClickListener implements View.OnClickListener {
  final SelectGroundListFragment_ fragment;

  public SelectGroundSearchClickListener(SelectGroundListFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSearchGroundClick();
  }
}
