package com.alvezo.app.appointment;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickUtil;
import unnamed.Layout;
import unnamed.OnClick;

@Layout(R.layout.fragment_appointment_order_pay_success)
public class AppointmentOrderPaySuccessFragment extends QiuFragment {

    @OnClick(R.id.backBtn)
    public void onBackClick() {
        // Only a tap that ClickUtil doesn't flag as fast removes the page.
        if (!ClickUtil.isFastClick()) {
            remove();
        }
    }
}
