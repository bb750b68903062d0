/*
 * View click handler that forwards any tap to onReturnClick on the SingleOrderPaySuccessFragment_
 * it holds, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

public class SingleOrderPayReturnClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public SingleOrderPayReturnClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onReturnClick();
  }
}
