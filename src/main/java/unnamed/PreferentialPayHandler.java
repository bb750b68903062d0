/*
 * Handles payment results posted as Messages for the preferential fragment. Code 1 parses its
 * string into a PayResult. On success a message dialog appears, and its button listener logs the
 * analytics event, fetches a submit token and submits the discount. The pending status and any
 * other status only show toasts. Code 2 shows its object in a toast, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvezo.app.Reservation.PreferentialFragment;

public class PreferentialPayHandler extends Handler {
    final PreferentialFragment fragment;

    public PreferentialPayHandler(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The discount is submitted only through the listener passed to this dialog,
                    // not in this method.
                    DialogUtil.showMessage(
                            "支付成功！",
                            "我知道了！",
                            fragment.getActivity(),
                            new PreferentialAliPayListener(this));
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
