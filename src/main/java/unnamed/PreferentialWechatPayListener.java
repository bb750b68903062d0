/*
 * Starts the discount submission from a dialog click, ignoring which button was pressed: it logs
 * the pay_from_wechat analytics event, then asks the fragment for a submit token whose callback
 * submits the discount.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.Reservation.PreferentialFragment;
import com.alvezo.app.common.UMengEvents;
import com.umeng.analytics.MobclickAgent;

public class PreferentialWechatPayListener implements DialogInterface.OnClickListener {
    final PreferentialFragment fragment;
    public PreferentialWechatPayListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.pay_from_wechat.name());
        fragment.getSubmitToken(new PreferentialWechatTokenCallback(this));
    }
}
