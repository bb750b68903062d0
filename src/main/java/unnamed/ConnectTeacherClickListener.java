/*
 * Binds the contact control on the single-order pay-success page to that page's handler.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes a view click to the toContect handler on the SingleOrderPaySuccessFragment_ instance it
 * holds.
 */
public class ConnectTeacherClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public ConnectTeacherClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The view argument is ignored, so one instance can serve any number of views.
    fragment.toContect();
  }
}
