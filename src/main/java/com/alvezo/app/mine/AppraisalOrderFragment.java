package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.Layout;
import unnamed.OnClick;

@Layout(R.layout.fragment_appraisal_order)
public class AppraisalOrderFragment extends QiuFragment {

    /**
     * The back button closes this page by removing it.
     */
    @OnClick(R.id.backBtn)
    public void onCloseClick(){
        remove();
    }
}
