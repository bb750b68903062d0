/*
 * Withdrawal success page whose complete button reports "success" through notifySelected to the
 * select listener it was opened with.
 */
package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(value = R.layout.fragment_getmoney_success)
public class GetMoneySuccessFragment extends QiuFragment{
    @Click(value = R.id.completeBtn)
    public void onCompleteClick() {
        notifySelected("success");
    }
}
