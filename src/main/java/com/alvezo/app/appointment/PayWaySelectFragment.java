/*
 * Payment-method page: tapping either the Alipay or the WeChat row opens
 * AppointmentOrderPaySuccessFragment through the support fragment manager, unless ClickGuard flags
 * the tap as fast.
 */
package com.alvezo.app.appointment;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;

@EFragment(R.layout.fragment_pay_way)
public class PayWaySelectFragment extends QiuFragment {

    @Click(R.id.payWayAlipayLayout)
    public void onAlipayClick() {
        if (!ClickGuard.isFastClick()) {
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(AppointmentOrderPaySuccessFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @Click(R.id.payWayWechatLayout)
    public void onWechatClick() {
        if (!ClickGuard.isFastClick()) {
            // Same navigation as onAlipayClick; nothing here tells the two chosen methods apart.
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(AppointmentOrderPaySuccessFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }
}
