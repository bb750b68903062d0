/*
 * Adds view binding, argument restoring and main-thread posting to RegisterFragment through
 * AndroidAnnotations' notifier. In onCreate the fragment registers itself with a notifier it
 * installs for the moment and copies bundle arguments into superclass fields. Then onViewCreated
 * fires the notifier, and onViewChanged looks views up in the root view kept by onCreateView,
 * attaches click listeners and finally calls initViews. The five overridden callbacks each queue a
 * runnable built with this fragment on a main-looper Handler, while the static callSuper methods
 * and private super* wrappers expose the superclass bodies. The nested builder fills the bundle
 * that restoreArguments reads back.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.RegisterAgreementClickListener;
import unnamed.RegisterBackClickListener;
import unnamed.RegisterCheckClickListener;
import unnamed.RegisterCountdownStartRunnable;
import unnamed.RegisterExceptionRunnable;
import unnamed.RegisterNextClickListener;
import unnamed.RegisterNotifyRunnable;
import unnamed.RegisterSetBooleanRunnable;
import unnamed.RegisterSetStringRunnable;
import unnamed.RegisterSubmitClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_ extends RegisterFragment implements HasViews, OnViewChangedListener{
	/**
	 * Bundle keys for the builder. The setters and restoreArguments repeat these same strings as
	 * literals, so renaming a key means changing it in all three places.
	 */
	public static final String NICK_NAME_KEY = "nickName";
	public static final String HEAD_URL_KEY = "headUrl";
	public static final String OPENID_KEY = "openid";
	public static final String REGISTER_TYPE_KEY = "registerType";

	private View rootView;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
	/**
	 * Bound to the main looper, so each posted runnable runs on the UI thread, after the posting
	 * call has returned.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	// Entry points for the posted runnables to reach the superclass implementations
	public static void callSuperGoToPerfectInfo(RegisterFragment_ fragment) {
		fragment.superGoToPerfectInfo();
	}

	public static void callSuperShowException(RegisterFragment_ fragment, Exception e) {
		fragment.superShowException(e);
	}

	public static void callSuperShowError(RegisterFragment_ fragment, String error) {
		fragment.superShowError(error);
	}

	public static void callSuperSetSendEnabled(RegisterFragment_ fragment, boolean enabled) {
		fragment.superSetSendEnabled(enabled);
	}

	public static void callSuperRegisterSmsObserver(RegisterFragment_ fragment) {
		fragment.superRegisterSmsObserver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier makes this fragment's notifier the current one and returns the previous
		// notifier. registerOnViewChangedListener adds to whichever notifier is current, so this
		// swap must come before prepareInjection. The restore below keeps fragments created later
		// from registering into this one.
		OnViewChangedNotifier localInjector = OnViewChangedNotifier.replaceNotifier(this.injector);

		// Runs before super.onCreate, so the argument fields are already filled when the
		// superclass's onCreate runs.
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(localInjector);
	}

	@Override
	public View internalFindViewById(int id) {
		// Returns null before onCreateView and after onDestroyView, so onViewChanged's null checks
		// then skip every listener.
		return this.rootView == null ? null : this.rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The superclass may supply its own view. The layout is inflated only when it returns
		// null, with attachToRoot false because the fragment manager adds the view to the
		// container itself.
		this.rootView = super.onCreateView(inflater, container,
				savedInstanceState);

		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_register,
					container, false);
		}

		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		// Dropping the reference makes later lookups return null and lets the old view tree be
		// collected while the fragment itself lives on.
		this.rootView = null;
		super.onDestroyView();
	}

	private void prepareInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		restoreArguments();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires only after the superclass's onViewCreated has finished, so the injected view
		// fields are not yet set while that method runs.
		this.injector.notifyViewChanged(this);
	}

	public static RegisterFragmentBuilder builder() {
		return new RegisterFragmentBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// The casts throw ClassCastException if the layout's view types differ; an ID missing from
		// the layout leaves the field null.
		this.captchaEt = ((EditText) finder.internalFindViewById(R.id.sms_captcha));
		this.phoneEt = ((EditText) finder.internalFindViewById(R.id.phone_number));
		this.passwordEt = ((EditText) finder.internalFindViewById(R.id.register_pwd));
		this.registerBtn = ((Button) finder.internalFindViewById(R.id.sms_register));
		this.invitationEt = ((EditText) finder.internalFindViewById(R.id.invitationEt));
		this.unableNumberTv = ((TextView) finder.internalFindViewById(R.id.tv_unable_number));
		View localbtnSubmit = finder.internalFindViewById(R.id.loginBtn);
		View localRegisterNextBtn = finder.internalFindViewById(R.id.register_next);
		View localRegisterAgreementBtn = finder.internalFindViewById(R.id.backBtn);
		View localRegisterCheckLayout = finder.internalFindViewById(R.id.userAgreementTv);

		// Each listener is attached only when its view was found, and each is constructed with
		// this fragment.
		if (localbtnSubmit != null) {
			localbtnSubmit.setOnClickListener(new RegisterSubmitClickListener(
					this));
		}

		if (localRegisterNextBtn != null) {
			localRegisterNextBtn
					.setOnClickListener(new RegisterNextClickListener(this));
		}

		if (localRegisterAgreementBtn != null) {
			localRegisterAgreementBtn
					.setOnClickListener(new RegisterAgreementClickListener(this));
		}

		if (localRegisterCheckLayout != null) {
			localRegisterCheckLayout
					.setOnClickListener(new RegisterCheckClickListener(this));
		}

		if (this.registerBtn != null) {
			this.registerBtn.setOnClickListener(new RegisterBackClickListener(
					this));
		}

		// Called last, after every field and listener above has been set.
		initViews();
	}

	private void restoreArguments() {
		// getArguments is null when the fragment is created without arguments. Each field is
		// overwritten only when its key is present, so a missing key keeps the field's current
		// value.
		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey("nickName")) {
				this.nickName = args.getString("nickName");
			}
			if (args.containsKey("headUrl")) {
				this.headUrl = args.getString("headUrl");
			}
			if (args.containsKey("openid")) {
				this.openId = args.getString("openid");
			}
			if (args.containsKey("registerType")) {
				this.registerType = args.getString("registerType");
			}
		}
	}

	@Override
	public void setSendEnabled(final boolean enabled) {
		// The superclass body runs later on the UI thread, not before this returns; the flag is
		// carried inside the runnable.
		handler.post(new RegisterSetBooleanRunnable(this,enabled));
	}

	@Override
	public void showError(final String error) {
		handler.post(new RegisterSetStringRunnable(this,error));
	}

	@Override
	public void goToPerfectInfo() {
		handler.post(new RegisterNotifyRunnable(this));
	}

	@Override
	public void showException(final Exception e) {
		handler.post(new RegisterExceptionRunnable(this,e));
	}

	@Override
	public void registerSmsObserver() {
		handler.post(new RegisterCountdownStartRunnable(this));
	}

	public static class RegisterFragmentBuilder extends
			FragmentBuilder<RegisterFragmentBuilder, RegisterFragment> {
		@Override
		public RegisterFragment build() {
			return buildFragment();
		}

		public RegisterFragment buildFragment() {
			// The builder returns the generated subclass, typed as RegisterFragment, with the
			// builder's bundle set as its arguments.
			RegisterFragment_ fragment = new RegisterFragment_();
			fragment.setArguments(this.args);
			return fragment;
		}

		/**
		 * Chainable setters; each writes the key that restoreArguments reads.
		 */
		public RegisterFragmentBuilder setNickName(String nickName) {
			this.args.putString("nickName", nickName);
			return this;
		}

		public RegisterFragmentBuilder setHeadUrl(String headUrl) {
			this.args.putString("headUrl", headUrl);
			return this;
		}

		public RegisterFragmentBuilder setOpenid(String openId) {
			this.args.putString("openid", openId);
			return this;
		}

		public RegisterFragmentBuilder setRegisterType(String registerType) {
			this.args.putString("registerType", registerType);
			return this;
		}
	}

	/**
	 * super calls can only be made from inside the class, so these wrappers are what the static
	 * entry points use to bypass the posting overrides.
	 */
	private void superGoToPerfectInfo() {
		super.goToPerfectInfo();
	}

	private void superShowException(Exception e) {
		super.showException(e);
	}

	private void superShowError(String error) {
		super.showError(error);
	}

	private void superSetSendEnabled(boolean enabled) {
		super.setSendEnabled(enabled);
	}

	private void superRegisterSmsObserver() {
		super.registerSmsObserver();
	}
}
