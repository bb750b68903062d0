/*
 * Wires PreferentialFragment to its layout by reading its three arguments in onCreate, inflating
 * the layout if the superclass returns no view, and, when the view is created, binding the view
 * fields and the click and checked-change listeners before calling setup. During onCreate its own
 * notifier is the static current one, so the registration in injectFromBundle targets it, and
 * onViewCreated fires it. The nested builder stores values under the keys readArguments reads.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.PreferentialBackClickListener;
import unnamed.PreferentialWechatClickListener;
import unnamed.PreferentialPayClickListener2;
import unnamed.PreferentialAlipayClickListener;
import unnamed.PreferentialInputCheckListener;
import unnamed.PreferentialWechatCheckListener;
import unnamed.PreferentialAlipayCheckListener;

public final class PreferentialFragment_ extends PreferentialFragment implements HasViews, OnViewChangedListener {

	private View contentView;

	private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

	/**
	 * Keys shared by the builder setters and readArguments.
	 */
	public static final String ARG_GROUND_ID = "mGroundId";
	public static final String ARG_USER_DISCOUNT = "mUserDiscount";
	public static final String ARG_GROUND_NAME = "mGroundName";

	public PreferentialFragment_() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes viewBinder the current static notifier during onCreate and restores the previous
		// one afterwards.
		OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier
				.replaceNotifier(viewBinder);
		// Registers for view notification and copies the arguments into fields before the
		// superclass onCreate runs; the bundle passed in is not read.
		injectFromBundle(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewBinder);
	}

	@Override
	public View internalFindViewById(int id) {
		// Returns null whenever no view exists, so the null checks below skip the listeners.
		return contentView == null ? null : contentView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		// The layout is inflated only when the superclass supplies no view.
		this.contentView = super.onCreateView(inflater, viewGroup,
				savedInstanceState);
		if (this.contentView == null) {
			this.contentView = inflater.inflate(
					R.layout.fragment_preperential_pay, viewGroup, false);
		}
		return this.contentView;
	}

	@Override
	public void onDestroyView() {
		// Releases the destroyed hierarchy until the next onCreateView.
		this.contentView = null;
		super.onDestroyView();
	}

	private void injectFromBundle(Bundle instanceBundle) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		readArguments();
	}

	@Override
	public void onViewCreated(View paramView, Bundle paramBundle) {
		super.onViewCreated(paramView, paramBundle);
		// Triggers onViewChanged, which binds the views and then calls setup.
		viewBinder.notifyViewChanged(this);
	}

	public static PreferentialBuilder builder() {
		return new PreferentialBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// Fields are assigned before any listener or setup can use them.
		shifuTv = ((TextView) finder.internalFindViewById(R.id.shifuTv));
		payBtn = ((TextView) finder.internalFindViewById(R.id.payBtn));
		inputCheckboxToggle = ((CheckBox) finder
				.internalFindViewById(R.id.inputCheckbox));
		weixinRadioBtn = ((RadioButton) finder.internalFindViewById(R.id.weixinRadioBtn));
		zhekouTv = ((TextView) finder.internalFindViewById(R.id.zhekouTv));
		consumeMoneyEt = ((EditText) finder.internalFindViewById(R.id.consumeMoneyEt));
		aliPayRadioBtn = ((RadioButton) finder.internalFindViewById(R.id.aliPayRadioBtn));
		otherMoneyEt = ((EditText) finder.internalFindViewById(R.id.otherMoneyEt));
		groundNameTv = ((TextView) finder.internalFindViewById(R.id.groundNameTv));
		huiMoneyLayout = ((LinearLayout) finder.internalFindViewById(R.id.huiMoneyLayout));
		View v = finder.internalFindViewById(R.id.backBtn);
		if (v != null) {
			v.setOnClickListener(new PreferentialBackClickListener(this));
		}
		v = finder.internalFindViewById(R.id.wechatPayBtn);
		if (v != null) {
			v.setOnClickListener(new PreferentialWechatClickListener(this));
		}
		// Reuses the field just bound instead of looking the id up again.
		v = payBtn;
		if (v != null) {
			v.setOnClickListener(new PreferentialPayClickListener2(this));
		}
		v = finder.internalFindViewById(R.id.alipayLayout);
		if (v != null) {
			v.setOnClickListener(new PreferentialAlipayClickListener(this));
		}
		// The checkbox and both radio buttons get checked-change listeners, which need a cast from
		// View.
		v = inputCheckboxToggle;
		if (v != null) {
			((CheckBox) v)
					.setOnCheckedChangeListener(new PreferentialInputCheckListener(
							this));
		}
		v = weixinRadioBtn;
		if (v != null) {
			((RadioButton) v)
					.setOnCheckedChangeListener(new PreferentialWechatCheckListener(
							this));
		}
		v = aliPayRadioBtn;
		if (v != null) {
			((RadioButton) v)
					.setOnCheckedChangeListener(new PreferentialAlipayCheckListener(
							this));
		}
		// Must follow the bindings above because setup uses zhekouTv, both edit texts and
		// groundNameTv; it runs on every onViewCreated.
		setup();
	}

	private void readArguments() {
		Bundle args = getArguments();
		// Without arguments userDiscount stays null, and setup's parse of it would then throw.
		if (args == null)
			return;
		if (args.containsKey("mGroundId"))
			groundId = args.getInt("mGroundId");
		if (args.containsKey("mUserDiscount"))
			userDiscount = args.getString("mUserDiscount");
		if (args.containsKey("mGroundName"))
			groundName = args.getString("mGroundName");
	}

	public static class PreferentialBuilder extends FragmentBuilder {
		/**
		 * The fragment receives this builder's Bundle before it is returned, and build delegates
		 * here.
		 */
		public PreferentialFragment create() {
			PreferentialFragment_ fragment = new PreferentialFragment_();
			fragment.setArguments(this.args);
			return fragment;
		}

		public PreferentialBuilder setGroundId(int mGroundId) {
			this.args.putInt("mGroundId", mGroundId);
			return this;
		}

		public PreferentialBuilder setUserDiscount(String mUserDiscount) {
			this.args.putString("mUserDiscount", mUserDiscount);
			return this;
		}

		public PreferentialBuilder setGroundName(String mGroundName) {
			this.args.putString("mGroundName", mGroundName);
			return this;
		}

		@Override
		public Object build() {
			return create();
		}
	}
}
