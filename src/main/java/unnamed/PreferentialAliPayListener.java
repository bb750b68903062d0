/*
 * On a click in the pay-success dialog, logs the pay_from_ali analytics event and asks the
 * fragment for a submit token whose callback submits the discount; the fragment is reached through
 * the creating pay handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.common.UMengEvents;
import com.umeng.analytics.MobclickAgent;

class  PreferentialAliPayListener implements DialogInterface.OnClickListener{
    final PreferentialPayHandler owner;
    PreferentialAliPayListener(PreferentialPayHandler handler){
        this.owner = handler;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MobclickAgent.onEvent(owner.fragment.getActivity(), UMengEvents.pay_from_ali.name());
        owner.fragment.getSubmitToken(new PreferentialAliTokenCallback(this));
    }
}
