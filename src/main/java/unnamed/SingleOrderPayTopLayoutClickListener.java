package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes a view click to onTopLayoutClick on the fragment it was built with.
 */
public class SingleOrderPayTopLayoutClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public SingleOrderPayTopLayoutClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onTopLayoutClick();
  }
}
