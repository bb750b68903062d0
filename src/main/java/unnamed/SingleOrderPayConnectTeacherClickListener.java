package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment_;

/**
 * Routes a view click to onConnectTeacherClick on the SingleOrderPaySuccessFragment_ instance it
 * holds.
 */
public class SingleOrderPayConnectTeacherClickListener implements View.OnClickListener {
  final SingleOrderPaySuccessFragment_ fragment;

  public SingleOrderPayConnectTeacherClickListener(SingleOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onConnectTeacherClick();
  }
}
