/*
 * Success callback for a request made for AppointmentDetailFragment. When the AppResponse exists
 * and succeeded, it passes a congratulation message to DialogUtil, hides the fragment's button row
 * and animates that row's parent view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentAcceptSuccessListener implements OnReceivedDataListener {
  final AppointmentDetailFragment fragment;

  public AppointmentAcceptSuccessListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object result) {
    // The network layer must deliver an AppResponse here; any other type throws ClassCastException
    // at this cast.
    handleResponse((AppResponse) result);
  }

  public void handleResponse(AppResponse response) {
    // A null or failed response does nothing, so the buttons stay visible.
    if(response != null && response.succeeded()) {
        DialogUtil.showMessage("亲~ 恭喜您接单成功!",
                fragment.getActivity());

        fragment.buttonLayout.setVisibility(View.INVISIBLE);
        fragment.addAnimForView((View) fragment.buttonLayout.getParent());
    }
  }
}
