package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvezo.app.mine.OrderDetailFragment;

/**
 * Main-thread handler for payment results posted to the order detail fragment. Message code 1
 * carries a result string that PayResult parses, and its status picks a toast. Only the paid
 * status also submits the success to the fragment. Message code 2 shows its object in a toast, and
 * every other code is ignored.
 */
public class PayResultHandler extends Handler {
    final OrderDetailFragment fragment;

    public PayResultHandler(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a String here, or the cast throws.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // "9000": paid, "8000": waiting for confirmation, anything else: failed
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(fragment.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    // The server is told about the payment only in this branch; the other outcomes
                    // just show a toast.
                    OrderDetailFragment.callSubmitPaySuccess(fragment, 1);
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(fragment.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(fragment.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case 2:
                // msg.obj is joined to the text as a string, so a null shows as "null".
                Toast.makeText(fragment.getActivity(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
