/*
 * Handles payment results posted as Messages for the order pay fragment. Code 1 carries a raw
 * result string that PayResult parses into a status. Success shows a toast and submits the result
 * to the fragment with 1; the pending status only shows a toast, and any other status shows a
 * failure toast. Code 2 shows its object in a toast, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvezo.app.Reservation.OrderPayFragment;

public class OrderPayHandler extends Handler {
    final OrderPayFragment fragment;

    public OrderPayHandler(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // A non-String obj throws ClassCastException; a null status compares unequal to
                // both codes and ends in the failure toast.
                PayResult payResult = new PayResult((String) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(fragment.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    OrderPayFragment.submitPayResult(fragment, 1);

                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(fragment.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(fragment.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            }
            case 2: {
                 Toast.makeText(fragment.getActivity(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
