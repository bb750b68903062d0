/*
 * Changes the logged-in user's password, or sends the user to the reset page. Commit checks the
 * three fields in order. Only when all checks pass does it send an update request carrying the
 * login token through loadData, which hands the reply to response and error listener objects.
 */
package com.alvezo.app.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.login.ResetPasswordFragment;
import com.alvezo.app.model.request.login.UpdatePasswordRequest;

import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.FragmentPageBuilder;
import unnamed.UpdatePasswordSelectListener;
import unnamed.UpdatePasswordResponseListener;
import unnamed.UpdatePasswordErrorListener;
import unnamed.ClickGuard;
import unnamed.EncryptUtil;
import unnamed.KeyboardUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 修改密码Fragment
 */
@EFragment(R.layout.fragment_reset_password)
public class UpdatePasswordFragment extends QiuFragment
{

	// 原密码
	@ViewById(R.id.oldEt)
	EditText oldPasswordEt;

	// 新密码
	@ViewById(R.id.newEt)
	public EditText newPasswordEt;

	// 再次输入新密码
	@ViewById(R.id.againEt)
	EditText againPasswordEt;

	/**
	 * 忘记密码点击事件
	 */
	@Click(R.id.forgetPasswordTv)
	public void onForgetPasswordClick()
	{
		// The reset page opens with a select listener that holds this fragment.
		UpdatePasswordSelectListener selectListener = new UpdatePasswordSelectListener(this);
		new FragmentPageBuilder()
				.setPageClass(FragmentFactory.getPageClass(ResetPasswordFragment.class))
				.setManager(getActivity().getSupportFragmentManager()).setSelectListener(selectListener).create()
				.jump(3);
	}

	
	/**
	 * 确定点击事件
	 */
	@Click(R.id.commitBtn)
	public void onCommitClick()
	{
		if(ClickGuard.isFastClick()){
			return;
		}
		// Checks run in order, and the first failure shows its toast and stops. For example, old
		// "a", new "b" and again "c" pass the empty checks and stop at the mismatch.
		if (TextUtils.isEmpty(oldPasswordEt.getText().toString()))
		{
			DialogUtil.showToast("请输入原密码！", getActivity());
		} else if (TextUtils.isEmpty(newPasswordEt.getText().toString()))
		{
			DialogUtil.showToast("请输入新密码！", getActivity());
		} else if (TextUtils.isEmpty(againPasswordEt.getText().toString()))
		{
			DialogUtil.showToast("亲~ 两次输入的新密码不一致！", getActivity());
		} else if (!newPasswordEt.getText().toString()
				.equals(againPasswordEt.getText().toString()))
		{
			DialogUtil.showToast("亲~ 两次输入的新密码不一致！", getActivity());
		} else
		{
			submitPasswordChange();
		}
	}

	/**
	 * 网络请求
	 */
	private void submitPasswordChange()
	{
		UpdatePasswordRequest request = new UpdatePasswordRequest(getActivity());
		// The new password is sent as typed. The old one is trimmed, encoded, suffixed with
		// the login salt and encoded again, so it matches the hash that login sends.
		request.setNew_password(newPasswordEt.getText().toString());
		request.setOld_password(EncryptUtil.encrypt(EncryptUtil
				.encrypt(oldPasswordEt.getText().toString().trim()) + "PASSWORD_SALT_PLACEHOLDER"));
		// The token saved under login_token is read from preferences and sent with the request.
		request.setToken(getPerf().getString(R.string.login_token));
		loadData(request, BaseResponse.class, new UpdatePasswordResponseListener(this),
				new UpdatePasswordErrorListener(this));
	}
}
