package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.OnClick;
import unnamed.Layout;

/**
 * 设置中用户设置fragment
 */

@Layout(R.layout.fragment_set_userinfo)
public class UserInfoSetFragment extends QiuFragment{

	@OnClick(R.id.closeLyt)
	public void onCloseClick(){
		// The close area only removes this page.
		remove();
	}
}
