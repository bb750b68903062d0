package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

/**
 * 设置中用户设置fragment
 */

@EFragment(R.layout.fragment_set_userinfo)
public class UserInfoSetFragment extends QiuFragment{

	@Click(R.id.backBtn)
	public void onCloseClick(){
		// The back button only removes this page.
		remove();
	}
}
