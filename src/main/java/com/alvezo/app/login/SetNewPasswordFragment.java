/*
 * Second step of a password reset: it requests an SMS code for the phone number passed as a
 * fragment argument, checks the code and submits the new password. Text watchers and focus
 * listeners on the two inputs call the static helpers to record whether each field is filled,
 * toggle the clear button and enable the reset button once both flags are set. Sending uses
 * GetCodeRequest through loadData; the countdown step registers an SMS content observer tied to
 * the code input and starts a 60-second timer. The submit click validates both fields and checks
 * the code with CheckCodeRequest; submitResetPassword then sends phone, code and password in a
 * ResetPasswordRequest, and onResetSuccess cancels the timer and shows a dialog.
 */
package com.alvezo.app.login;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.CheckCodeRequest;
import com.alvezo.app.model.request.login.GetCodeRequest;
import com.alvezo.app.model.request.login.ResetPasswordRequest;
import com.alvezo.app.model.response.login.CheckCodeResponse;
import com.elvitor.framework.exception.ClientException;

import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppResponse;
import unnamed.CheckCodeErrorListener2;
import unnamed.CheckCodeResponseListener2;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.PasswordTextWatcher2;
import unnamed.PhoneTextWatcher;
import unnamed.SetNewPasswordFirstFocusListener;
import unnamed.SetNewPasswordInputListener;
import unnamed.SetNewPasswordNetworkErrorListener;
import unnamed.SetNewPasswordResponseListener;
import unnamed.SetNewPasswordResultListener;
import unnamed.SetNewPasswordSecondFocusListener;
import unnamed.SetNewPasswordServerErrorListener;
import unnamed.SmsCodeObserver;
import unnamed.SmsCountDownTimer;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_set_new_password_layout)
public class SetNewPasswordFragment extends QiuFragment
{
	
	@ViewById(R.id.verify_code) public EditText codeInput;
	@ViewById(R.id.phoneNumberTv) TextView phoneNumberText;
	@ViewById(R.id.get_verify_code) public Button getCodeButton;
	@ViewById(R.id.new_password) public EditText newPasswordInput;
	@ViewById(R.id.clear_password) ImageButton clearPasswordButton;
	@ViewById(R.id.show_password) ImageButton showPasswordButton;
	@ViewById(R.id.reset_password_complete) public Button resetButton;
	/**
	 * Null when the argument is absent; the label then shows a prompt, and the requests carry a
	 * null phone.
	 */
	@FragmentArg String phone;
	
	private boolean isCodeSent;
	private boolean isCodeFilled;
	private boolean isPasswordFilled;
	private SmsCodeObserver smsObserver;
	
	/**
	 * Runs for 60000 ms with 1000 ms ticks, which is 60 ticks. One instance is created per
	 * fragment and reused on every start.
	 */
	CountDownTimer countDownTimer = new SmsCountDownTimer(this,60000,1000);
	private TextWatcher codeWatcher = new PhoneTextWatcher(this);
	private TextWatcher passwordWatcher = new PasswordTextWatcher2(this); 
	
	// Accessors used by the watcher, listener and timer classes
	public static void callReadVerifyCode(SetNewPasswordFragment fragment){
		fragment.readVerifyCode();
	}
	
	/**
	 * Both flags are read by updateResetButton; the setters return the value so callers can chain
	 * the assignment.
	 */
	public static boolean setCodeFilled(SetNewPasswordFragment fragment, boolean filled){
		fragment.isCodeFilled = filled;
		return filled;
	}
	
	public static void callUpdateClearPasswordButton(SetNewPasswordFragment fragment){
		fragment.updateClearPasswordButton();
	}
	
	public static boolean setPasswordFilled(SetNewPasswordFragment fragment, boolean filled){
		fragment.isPasswordFilled = filled;
		return filled;
	}
	
	public static void callStartCountdown(SetNewPasswordFragment fragment){
		fragment.startCountdown();
	}
	
	public static void callOnResetSuccess(SetNewPasswordFragment fragment){
		fragment.onResetSuccess();
	}
	
	public static void callSubmitResetPassword(SetNewPasswordFragment fragment){
		fragment.submitResetPassword();
	}
	
	public static void callUpdateResetButton(SetNewPasswordFragment fragment){
		fragment.updateResetButton();
	}
	
	@AfterViews
	void initViews(){
		codeInput.addTextChangedListener(codeWatcher);
		codeInput.setOnFocusChangeListener(new SetNewPasswordFirstFocusListener(this));
		
		newPasswordInput.addTextChangedListener(passwordWatcher);
		newPasswordInput.setOnFocusChangeListener(new SetNewPasswordSecondFocusListener(this));
		
		// Falls back to a prompt text when no phone argument was passed.
		phoneNumberText.setText(phone != null?phone:"请先输入手机号码");
	}
	
	@Override
	public void onDestroy() {
		// The observer is unregistered only while an activity is still attached; nulling it
		// prevents a second unregister.
		if(smsObserver != null && getActivity() != null){
			getActivity().getContentResolver().unregisterContentObserver(smsObserver);
			smsObserver = null;
		}
		super.onDestroy();
	}
	
	private void sendVerifyCode(){
		GetCodeRequest request = new GetCodeRequest(getActivity());
		request.phone = phone;
		loadData(request,AppResponse.class,
				new SetNewPasswordResponseListener(this),
				new SetNewPasswordNetworkErrorListener(this));
	}
	
	private void submitResetPassword(){
		// The phone comes from the argument, while the code and password are trimmed input text.
		String phoneNumber = phone;
		String verifyCode = codeInput.getText().toString().trim();
		String newPassword = newPasswordInput.getText().toString().trim();
		
		ResetPasswordRequest request = new ResetPasswordRequest(getActivity());
		request.phone = phoneNumber;
		request.code = verifyCode;
		request.password = newPassword;
		loadData(request,AppResponse.class,
				new SetNewPasswordResultListener(this),
				new SetNewPasswordServerErrorListener(this));
	}
	
	private void startCountdown(){
		// Unregistering the earlier observer first keeps repeated sends from stacking several
		// observers on the SMS URI.
		if(smsObserver != null){
			getActivity().getContentResolver().unregisterContentObserver(smsObserver);
		}
		smsObserver = new SmsCodeObserver(getActivity(),new Handler(),codeInput);
		Uri SMS_STATUS_URI = Uri.parse("content://sms/");
		getActivity().getContentResolver().registerContentObserver(SMS_STATUS_URI, true, smsObserver);
		// The button stays disabled and greyed while the timer runs. The padding line zeroes the
		// top and bottom padding and keeps the left and right.
		getCodeButton.setEnabled(false);
		getCodeButton.setBackgroundResource(R.drawable.shape_unclick_layout);
		countDownTimer.start();
		
		int paddingLeft = getCodeButton.getPaddingLeft();
		int paddingRight = getCodeButton.getPaddingRight();
		getCodeButton.setPadding(paddingLeft,0,paddingRight,0);
	}
	
	private void onResetSuccess(){
		// Cancelling stops further timer ticks after a successful reset.
		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		
		showDialog("重置密码成功", "确定", null, new SetNewPasswordInputListener(this));
	}
	
	@Click(R.id.get_verify_code)
	public void onGetCodeClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		sendVerifyCode();
	}
	
	@Click(R.id.reset_password_complete)
	public void onSubmitClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		
		// The code is checked before the password; each empty field stops the flow with its own
		// prompt dialog.
		String verifyCode = codeInput.getText().toString().trim();
		if(TextUtils.isEmpty(verifyCode)){
			showDialog("请输入验证码", "确定", null, null);
			return;
		}
		
		String newPassword = newPasswordInput.getText().toString().trim();
		if(TextUtils.isEmpty(newPassword)){
			showDialog("请输入新密码", "确定", null, null);
			return;
		}
		checkVerifyCode();
	}
	
	private void checkVerifyCode(){
		try{
			CheckCodeRequest request = new CheckCodeRequest(getActivity());
			request.phone = phone;
	        // Unlike submitResetPassword, the code is sent here without trimming.
	        request.code = codeInput.getText().toString();
	        loadData(request, CheckCodeResponse.class,
	        		new CheckCodeResponseListener2(this),
	        		new CheckCodeErrorListener2(this));
		}catch(Exception e){
			// ClientException codes 1 and 2 are dropped silently; every other exception message is
			// shown through DialogUtil.
			if(e instanceof ClientException){
				ClientException clientException = (ClientException) e;
				switch(clientException.getErrorCode()){
				case 1:
				case 2:
					return;
				}
			}
			DialogUtil.showMessage(e.getMessage(), getActivity());
		}
	}
	
	@Click(R.id.clear_password)
	public void onClearPasswordClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		
		newPasswordInput.setText("");
		clearPasswordButton.setVisibility(View.GONE);
	}
	
	private void readVerifyCode(){
		codeInput.getText().toString();
	}
	
	private void updateClearPasswordButton(){
		String password = newPasswordInput.getText().toString();
		// The same visibility rule as the phone screen: there must be text and the field must have
		// focus.
		if(!TextUtils.isEmpty(password) && newPasswordInput.isFocused()){
			clearPasswordButton.setVisibility(View.VISIBLE);
		}else{
			clearPasswordButton.setVisibility(View.GONE);
		}
	}
	
	public boolean isPasswordValid(String password){
		// Accepts 6 to 12 ASCII letters or digits. For example, "abc123" matches, "abc12" fails at
		// five characters and "abc_123" fails on the underscore.
		Pattern pattern = Pattern.compile("^[0-9a-zA-Z]{6,12}$");
		return pattern.matcher(password).matches();
	}
	
	private void updateResetButton(){
		// Both fields must be marked filled; clearing either one disables and greys the button
		// again.
		if(isCodeFilled && isPasswordFilled){
			resetButton.setBackgroundResource(R.drawable.bg_button_selector);
			resetButton.setEnabled(true);
		}else{
			resetButton.setBackgroundResource(R.drawable.shape_unclick_layout);
			resetButton.setEnabled(false);
		}
	}
}
