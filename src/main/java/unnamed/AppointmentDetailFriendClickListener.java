/*
 * Click listener that opens the ball friend detail page from the appointment detail page.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment_;

/**
 * Opens the ball friend detail page when the attached view is clicked.
 */
public class AppointmentDetailFriendClickListener implements View.OnClickListener {
  final AppointmentDetailFragment_ fragment;

  public AppointmentDetailFriendClickListener(AppointmentDetailFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is ignored.
    fragment.openBallFriendDetail();
  }
}
