package com.alvezo.app.appointment;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import unnamed.FragmentPageBuilder;
import unnamed.Layout;
import unnamed.OnClick;

@Layout(R.layout.fragment_pay_way)
public class PayWaySelectFragment extends QiuFragment {

    @OnClick(R.id.payWayAlipayLayout)
    public void onAlipayClick() {
        // Both payment options open the same success page; this class does nothing that depends on
        // the method chosen.
        if (!ClickGuard.isFastClick()) {
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(AppointmentOrderPaySuccessFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @OnClick(R.id.payWayWechatLayout)
    public void onWechatClick() {
        // Fast repeated taps are ignored here as well, so only one success page opens.
        if (!ClickGuard.isFastClick()) {
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(AppointmentOrderPaySuccessFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }
}
