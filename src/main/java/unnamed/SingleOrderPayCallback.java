/*
 * SelectListener holding a SingleOrderPaySuccessFragment. Both onSelected and onCanceled return
 * without doing anything, and the result passed in is never read.
 */
package unnamed;

import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleOrderPayCallback implements BaseFragment.SelectListener {
  final SingleOrderPaySuccessFragment fragment;

  public SingleOrderPayCallback(SingleOrderPaySuccessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object result) {
  }

  @Override
  public void onCanceled() {

  }
}
