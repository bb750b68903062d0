/*
 * Success callback that, for a non-null succeeded AppResponse, hides the detail fragment's button
 * row and animates that row's parent view without showing any message. A null or failed response
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentDetailSuccessListener implements OnReceivedDataListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailSuccessListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object result) {
    handleResponse((AppResponse) result);
  }

  public void handleResponse(AppResponse response) {
    if(response != null && response.succeeded()) {
        fragment.buttonLayout.setVisibility(View.INVISIBLE);
        // The animation targets the row's parent, not the hidden row itself, and the cast requires
        // that parent to be a View.
        fragment.addAnimForView((View) fragment.buttonLayout.getParent());
    }
  }
}
