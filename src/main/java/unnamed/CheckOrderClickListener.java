/*
 * Binds the check-order control of the single-order pay-success page to that page's handler.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes a view click to checkOrder on the fragment passed at construction.
 */
public class CheckOrderClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public CheckOrderClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is not read, so any view holding this listener triggers checkOrder.
    fragment.checkOrder();
  }
}
