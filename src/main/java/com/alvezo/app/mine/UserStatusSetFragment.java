/*
 * Screen for the user-status settings layout; tapping backBtn calls the inherited remove().
 */
package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;

@EFragment(R.layout.fragment_set_userstatus)
public class UserStatusSetFragment extends QiuFragment{
    @Click(R.id.backBtn)
    public void closeFragment(){
        remove();
    }
}
