/*
 * On a request failure, passes a failure message to DialogUtil for the detail fragment's activity.
 * It attaches an AppointmentDetailErrorDialogListener, so a click on that dialog removes the
 * fragment.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentDetailErrorListener implements OnReceivedErrorListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailErrorListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError peonyError) {
      // Passing this gives the dialog handler access to the fragment field.
      DialogUtil.showMessage("服务请求失败！",
              fragment.getActivity(),
              new AppointmentDetailErrorDialogListener(this));
  }
}
