/*
 * Screen where the user enters a phone number before moving on to the set-new-password page. Once
 * views are bound, it shows the keyboard and attaches a text watcher and a focus listener, which
 * call back through the static helpers to toggle the clear button and the next button's state. The
 * next click sends the trimmed number in a bundle to a SetNewPasswordFragment page, and the clear
 * click empties the input.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.EFragment;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.Click;
import unnamed.ResetPasswordFocusListener;
import unnamed.ResetPasswordSubmitListener;
import unnamed.ResetPasswordTextWatcher;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_reset_password_layout)
public class ResetPasswordFragment extends QiuFragment{
	
	@ViewById(R.id.phone_number) public EditText phoneNumberInput;
	@ViewById(R.id.clear_phone_number) ImageButton clearPhoneButton;
	@ViewById(R.id.nextBtn) public Button nextButton;
	private boolean nextEnabled;
	
	/**
	 * Built with this fragment at field initialisation; it is attached to the input only in
	 * setupPhoneInput.
	 */
	private TextWatcher phoneTextWatcher = new ResetPasswordTextWatcher(this);
	
	// Accessors used by the watcher and listener classes
	public static void callUpdateClearButton(ResetPasswordFragment fragment){
		fragment.updateClearButton();
	}
	
	/**
	 * Stores the flag for updateNextButton and returns it, so the caller can use the assignment as
	 * an expression.
	 */
	public static boolean setNextEnabled(ResetPasswordFragment fragment, boolean nextEnabled){
		fragment.nextEnabled = nextEnabled;
		return nextEnabled;
	}
	
	public static void callUpdateNextButton(ResetPasswordFragment fragment){
		fragment.updateNextButton();
	}
	
	@AfterViews
	void setupPhoneInput(){
		KeyboardUtil.showKeyboard(getActivity(),phoneNumberInput);
		
		phoneNumberInput.addTextChangedListener(phoneTextWatcher);
		phoneNumberInput.setOnFocusChangeListener(new ResetPasswordFocusListener(this));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Click(R.id.nextBtn)
	public void onNextClicked(){
		// ClickGuard rejects rapid repeat taps, and such a tap does nothing.
		if(ClickGuard.isFastClick()){
			return;
		}
		
		// Trimming makes whitespace-only input count as empty, so it triggers the prompt dialog
		// instead of navigating.
		String phoneNumber = phoneNumberInput.getText().toString().trim();
		if(TextUtils.isEmpty(phoneNumber)){
			showDialog("请输入电话号码", "确定", null, null);
			return ;
		}
		
		Bundle args = new Bundle();
		// The next page receives the number under the key mPhoneNumber.
		args.putString("mPhoneNumber", phoneNumber);
		FragmentPageBuilder builder = new FragmentPageBuilder();
		// The page is created through FragmentPageBuilder with the activity's support fragment
		// manager and a select listener bound to this fragment.
		builder.setPageClass(FragmentFactory.getPageClass(SetNewPasswordFragment.class))
				.setManager(getActivity().getSupportFragmentManager())
				.setArguments(args)
				.setSelectListener(new ResetPasswordSubmitListener(this))
				.create().jump(3);
	}
	
	@Click(R.id.clear_phone_number)
	public void onClearClicked(){
		if(!ClickGuard.isFastClick()){
			phoneNumberInput.setText("");
			clearPhoneButton.setVisibility(View.GONE);
		}
	}
	
	private void updateClearButton(){
		String phone = phoneNumberInput.getText().toString();
		// The clear button shows only while there is text and the field has focus. For example,
		// typing one digit while focused shows it, and leaving the field with text still in it
		// hides it.
		if(!TextUtils.isEmpty(phone) && phoneNumberInput.isFocused()){
			clearPhoneButton.setVisibility(View.VISIBLE);
		}else{
			clearPhoneButton.setVisibility(View.GONE);
		}
	}
	
	private void updateNextButton(){
		// Background and enabled state change together, so the button's look matches whether it
		// can be clicked.
		if(nextEnabled){
			nextButton.setBackgroundResource(R.drawable.bg_button_selector);
			nextButton.setEnabled(true);
		}else{
			nextButton.setBackgroundResource(R.drawable.shape_unclick_layout);
			nextButton.setEnabled(false);
		}
	}
	
}
