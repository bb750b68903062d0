/*
 * SelectListener for SingleOrderPaySuccessFragment. Both onSelected and onCanceled have empty
 * bodies, so any selection or cancellation reported to it changes nothing.
 */
package unnamed;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleOrderPayAltCallback implements BaseFragment.SelectListener {
  final SingleOrderPaySuccessFragment fragment;

  public SingleOrderPayAltCallback(SingleOrderPaySuccessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object result) {
  }

  @Override
  public void onCanceled() {

  }
}
