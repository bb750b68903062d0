/*
 * Back-button handler for the ground list selection page. It keeps the fragment passed in and has
 * no other state, so one instance serves one page.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SelectGroundListFragment_;

/**
 * Forwards a click on the back view to the fragment's onBackClick handler.
 */
public class SelectGroundBackClickListener implements View.OnClickListener {
  final SelectGroundListFragment_ fragment;

  public SelectGroundBackClickListener(SelectGroundListFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick();
  }
}
