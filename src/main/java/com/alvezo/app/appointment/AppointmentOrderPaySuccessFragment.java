package com.alvezo.app.appointment;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;

@EFragment(R.layout.fragment_appointment_order_pay_success)
public class AppointmentOrderPaySuccessFragment extends QiuFragment {

    @Click(R.id.backBtn)
    public void onBackClick() {
        // Only a tap that ClickGuard doesn't flag as fast removes the page.
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }
}
