/*
 * Click handler for the top layout of the payment success page. Only the fragment passed in is
 * kept, and the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes top-layout clicks to checkGround on the fragment it was built with.
 */
public class TopLayoutClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public TopLayoutClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.checkGround();
  }
}
