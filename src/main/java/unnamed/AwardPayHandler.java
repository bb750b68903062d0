/*
 * Handler that turns payment messages into short toasts on the fragment's activity. For message 1,
 * PayResult parses the string in message.obj, and its result status picks the branch: only "9000"
 * goes on to call triggerPayAward, while "8000" and every other status each show their own fixed
 * toast. Message 2 toasts a fixed prefix followed by message.obj, and any other what value is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvezo.app.circle.AwardFriendFragment;

public class AwardPayHandler extends Handler {

    final AwardFriendFragment fragment;

    public AwardPayHandler(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        default:
            break;

        case 1:
            PayResult payresult = new PayResult((String)message.obj);
            payresult.getResult();
            String s1 = payresult.getResultStatus();
            // TextUtils.equals treats null and text as unequal, so a null status passes both
            // checks and ends in the last toast.
            if (TextUtils.equals(s1, "9000")) {
                // Duration 0 is Toast.LENGTH_SHORT. The toast is shown before triggerPayAward
                // runs.
                Toast.makeText(fragment.getActivity(), "\u652F\u4ED8\u6210\u529F", 0).show();
                AwardFriendFragment.triggerPayAward(fragment);
                return;
            }
            if (TextUtils.equals(s1, "8000")) {
                Toast.makeText(fragment.getActivity(), "\u652F\u4ED8\u7ED3\u679C\u786E\u8BA4\u4E2D", 0).show();
                return;
            } else {
                Toast.makeText(fragment.getActivity(), "\u652F\u4ED8\u5931\u8D25", 0).show();
                return;
            }

        case 2:
            Toast.makeText(fragment.getActivity(), (new StringBuilder()).append("\u68C0\u67E5\u7ED3\u679C\u4E3A\uFF1A").append(message.obj).toString(), 0).show();
            break;
        }
    }
}
