package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.OnClick;
import unnamed.Layout;

@Layout(value = R.layout.fragment_getmoney_success)
public class GetMoneySuccessFragment extends QiuFragment{
    @OnClick(value = R.id.completeBtn)
    public void onCompleteClick() {
        // Reports "success" to the select listener that was set when this page was opened.
        notifySelected("success");
    }
}
