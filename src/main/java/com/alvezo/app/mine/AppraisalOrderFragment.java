/*
 * A page whose back button removes it through QiuFragment.remove.
 */
package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;

@EFragment(R.layout.fragment_appraisal_order)
public class AppraisalOrderFragment extends QiuFragment {

    @Click(R.id.backBtn)
    public void onCloseClick(){
        remove();
    }
}
