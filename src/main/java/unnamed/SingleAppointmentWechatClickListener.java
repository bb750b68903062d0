/*
 * Click handler for the WeChat row of the single appointment page. The fragment passed in is its
 * only state, and nothing is read from the click.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SingleAppointmentFragment_;

/**
 * Sends any click on the view it is attached to into onWeixinClicked.
 */
public class SingleAppointmentWechatClickListener implements View.OnClickListener {
  final SingleAppointmentFragment_ fragment;
  public SingleAppointmentWechatClickListener(SingleAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.onWeixinClicked();
  }
}
