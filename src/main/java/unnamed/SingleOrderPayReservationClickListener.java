package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes a view click to back on the fragment passed at construction time.
 */
public class SingleOrderPayReservationClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public SingleOrderPayReservationClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.back();
  }
}
