package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SelectGroundListFragment_;

/**
 * Forwards a click on the back view to the fragment's onBackClick handler.
 */
public class SelectGroundListBackClickListener implements View.OnClickListener {
  final SelectGroundListFragment_ fragment;

  public SelectGroundListBackClickListener(SelectGroundListFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick();
  }
}
