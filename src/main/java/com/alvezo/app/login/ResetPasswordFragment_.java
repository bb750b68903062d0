/*
 * Adds view binding and click wiring to ResetPasswordFragment through AndroidAnnotations'
 * notifier. onCreate registers the fragment with its own notifier, and onCreateView keeps the
 * superclass view or inflates the layout. onViewCreated then fires the notifier, so onViewChanged
 * can look up the three views, attach listeners and call setupPhoneInput. The builder only creates
 * the subclass and hands over its bundle; no arguments are read back.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.ResetPasswordBackClickListener;
import unnamed.ResetPasswordNextClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResetPasswordFragment_ extends ResetPasswordFragment implements HasViews, OnViewChangedListener{
	private View rootView;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Installs this fragment's notifier just long enough for prepareInjection to register into
		// it, then restores the previous one.
		OnViewChangedNotifier localInjector = OnViewChangedNotifier.replaceNotifier(this.injector);
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(localInjector);
	}

	@Override
	public View internalFindViewById(int id) {
		// Returns null when no view exists, which turns the listener wiring in onViewChanged into
		// a no-op.
		return this.rootView == null ? null : this.rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The layout is inflated only when the superclass returned no view.
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_reset_password_layout,
					container, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		this.rootView = null;
		super.onDestroyView();
	}

	private void prepareInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.injector.notifyViewChanged(this);
	}

	public static ResetPasswordFragmentBuilder builder() {
		return new ResetPasswordFragmentBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// The fields are assigned before setupPhoneInput runs, because that method dereferences
		// phoneNumberInput; if the phone_number view is absent, it throws NullPointerException.
		this.nextButton = ((Button) finder.internalFindViewById(R.id.nextBtn));
		this.clearPhoneButton = ((ImageButton) finder.internalFindViewById(R.id.clear_phone_number));
		this.phoneNumberInput = ((EditText) finder.internalFindViewById(R.id.phone_number));
		
		// Each view gets a listener built with this fragment, and only when the view was found.
		if(clearPhoneButton != null){
			clearPhoneButton.setOnClickListener(new ResetPasswordNextClickListener(this));
		}
		
		if(nextButton != null){
			nextButton.setOnClickListener(new ResetPasswordBackClickListener(this));
		}
		
		setupPhoneInput();
	}
	
	public static class ResetPasswordFragmentBuilder extends
			FragmentBuilder<ResetPasswordFragmentBuilder, ResetPasswordFragment> {
		@Override
		public ResetPasswordFragment build() {
			return buildFragment();
		}

		public ResetPasswordFragment buildFragment() {
			// Returns the subclass, so the injection above runs for fragments made through the
			// builder.
			ResetPasswordFragment_ fragment = new ResetPasswordFragment_();
			fragment.setArguments(this.args);
			return fragment;
		}
	}
	
}
