/*
 * Dialog button handler that starts a refusal in two steps. It first asks the fragment for a
 * submit token; AppointmentDetailTokenCallback then calls callRefuseAppointment with the token it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.AppointmentDetailFragment;

public class AppointmentDetailSubmitClickListener implements DialogInterface.OnClickListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailSubmitClickListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      fragment.getSubmitToken(new AppointmentDetailTokenCallback(this));
  }
}
