/*
 * Back-button handler for the single appointment page. The fragment given at construction is its
 * only state, and the click itself carries no data.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SingleAppointmentFragment_;

/**
 * Sends any click on the view it is attached to into onBackClicked.
 */
public class SingleAppointmentBackClickListener implements View.OnClickListener {
  final SingleAppointmentFragment_ fragment;
  public SingleAppointmentBackClickListener(SingleAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.onBackClicked();
  }
}
