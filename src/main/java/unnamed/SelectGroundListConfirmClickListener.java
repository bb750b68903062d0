/*
 * View click handler that forwards any tap to onConfirmClick on the SelectGroundListFragment_
 * given at construction; the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SelectGroundListFragment_;

public class SelectGroundListConfirmClickListener implements View.OnClickListener {
  final SelectGroundListFragment_ fragment;

  public SelectGroundListConfirmClickListener(SelectGroundListFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onConfirmClick();
  }
}
