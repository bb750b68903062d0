package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.Layout;
import unnamed.OnClick;

@Layout(R.layout.fragment_set_userstatus)
public class UserStatusSetFragment extends QiuFragment{
    /**
     * The back button closes this fragment through remove().
     */
    @OnClick(R.id.backBtn)
    public void closeFragment(){
        remove();
    }
}
