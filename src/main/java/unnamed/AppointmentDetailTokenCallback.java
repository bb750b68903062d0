/*
 * Second step of the refusal started by AppointmentDetailSubmitClickListener: the received token
 * is passed unchanged to callRefuseAppointment on that listener's fragment.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentDetailFragment;

class AppointmentDetailTokenCallback implements TokenCallback {
  final AppointmentDetailSubmitClickListener listener;

  AppointmentDetailTokenCallback(AppointmentDetailSubmitClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onTokenReceived(String token) {
    listener.fragment.callRefuseAppointment(token);
  }
}
