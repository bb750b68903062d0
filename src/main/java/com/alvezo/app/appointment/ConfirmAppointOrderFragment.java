/*
 * Order confirmation page: the pay button opens the payment-method page PayWaySelectFragment
 * unless ClickGuard flags the tap as fast, while the back button removes this page without that
 * check.
 */
package com.alvezo.app.appointment;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;

@EFragment(R.layout.fragment_confirm_order)
public class ConfirmAppointOrderFragment extends QiuFragment {


    @Click(R.id.payBtn)
    public void onPayClick() {
        if (!ClickGuard.isFastClick()) {
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(PayWaySelectFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @Click(R.id.backBtn)
    public void onBackClick() {
        remove();
    }

}
