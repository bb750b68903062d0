/*
 * Handles payment Messages on the Looper of the thread that created it and answers each with a
 * toast on the fragment's activity. A message whose what is 1 carries a result string, which
 * PayResult parses; what 2 carries a check result that is shown as is; any other code is dropped.
 * Only a paid status goes on to report to the server, and only a failure clears the fragment's
 * canGoBack flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvezo.app.appointment.SingleAppointmentFragment;

public class SingleAppointmentPayResultHandler extends Handler {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentPayResultHandler(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        // msg.obj must be a String here, or the cast throws ClassCastException.
        PayResult payResult = new PayResult((String) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // "9000" means paid, "8000" means the result is still being confirmed
        if (TextUtils.equals(resultStatus, "9000")) {
          Toast.makeText(fragment.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
          // Only the paid status reports back to the server, with 1 as the result value; the
          // pending status only shows a toast.
          SingleAppointmentFragment.submitPayResult(fragment, 1);
        }
        else {
          if (TextUtils.equals(resultStatus, "8000")) {
            Toast.makeText(fragment.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
          }
          else {
            Toast.makeText(fragment.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
            // Any status other than the two checked, null included, counts as failure.
            fragment.canGoBack = false;
          }
        }
      }
      break;
      case 2: {
        // msg.obj is joined to the text as is, so a null obj appears as "null".
        Toast.makeText(fragment.getActivity(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
      }
      break;
      default:
    }
  }
}
