/*
 * Wires the order-paid screen onto OrderPaySuccessFragment by filling its inherited fields from
 * the fragment arguments, supplying the layout, binding view fields and click listeners, and then
 * calling bindViews. In onCreate its own notifier becomes the static current one for the duration
 * of injectFromBundle, so the listener registration there lands on it. onViewCreated later fires
 * that notifier, which runs onViewChanged once the view hierarchy exists. The nested builder
 * writes values into a Bundle under string keys, and readArguments reads those keys back into
 * fields.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.OrderPaySuccessFindMMClickListener;
import unnamed.OrderPaySuccessCheckOrderClickListener;

public final class OrderPaySuccessFragment_ extends OrderPaySuccessFragment implements HasViews, OnViewChangedListener {

	/**
	 * Root view returned by onCreateView; it is null before creation and again after
	 * onDestroyView, so every lookup in those windows yields null.
	 */
	private View contentView;

	/**
	 * Owned by this instance; listeners registered while it is the current static notifier are
	 * called back when notifyViewChanged runs.
	 */
	private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

	/**
	 * Keys shared by the builder setters and readArguments; a value reaches a field only when it
	 * is written and read under the same string.
	 */
	public static final String ARG_ORDER_NUMBER = "mOrderNumber";
	public static final String ARG_ORDER_TYPE = "mOrderType";
	public static final String ARG_GROUND_URL = "mGroundUrl";
	public static final String ARG_TIME_STR = "mTimeStr";
	public static final String ARG_GROUND_NAME = "mGroundName";
	public static final String ARG_PROJECT_NAME = "mProjectName";
	public static final String ARG_GROUND_TYPE = "mGroundType";
	public static final String ARG_USER_PRICE = "mUserPrice";
	public static final String ARG_DURATION = "duration";
	public static final String ARG_GROUND_ID = "mGroundId";
	public static final String ARG_FROM = "from";
	public static final String ARG_ORDER_ID = "mOrderId";

	public OrderPaySuccessFragment_() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier installs viewBinder as the static current notifier and returns the one
		// it displaced, which is put back after super.onCreate so the static state is left as it
		// was found.
		OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier
				.replaceNotifier(viewBinder);
		// Must run while viewBinder is current so the registration lands on it; the
		// savedInstanceState it receives is not read, and values come only from getArguments,
		// before the superclass onCreate runs.
		injectFromBundle(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewBinder);
	}

	@Override
	public View internalFindViewById(int id) {
		// Null-safe lookup: before onCreateView or after onDestroyView every id resolves to null,
		// which onViewChanged tolerates for the buttons.
		return contentView == null ? null : contentView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		// The superclass may supply its own view; only when it returns null is the layout
		// inflated, with attachToRoot false because the returned view is attached by the fragment
		// machinery.
		this.contentView = super.onCreateView(inflater, viewGroup,
				savedInstanceState);
		if (this.contentView == null) {
			this.contentView = inflater.inflate(
					R.layout.fragment_order_pay_success, viewGroup, false);
		}
		return this.contentView;
	}

	@Override
	public void onDestroyView() {
		// Drops the reference to the destroyed hierarchy so it is not held between onDestroyView
		// and the next onCreateView.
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
		// Runs onViewChanged with this fragment as the finder, after the superclass has handled
		// the created view.
		viewBinder.notifyViewChanged(this);
	}

	/**
	 * Typical use: builder().setOrderNumber(n).setOrderId(id).build() returns a fragment carrying
	 * those arguments.
	 */
	public static OrderPaySuccessBuilder builder() {
		return new OrderPaySuccessBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// Casts assume each id maps to that view type in the layout; an id that is absent just
		// leaves the field null.
		topImg = ((ImageView) finder.internalFindViewById(R.id.topImg));
		payStatusTv = ((TextView) finder.internalFindViewById(R.id.payStatusTv));
		headImageView = ((RoundedImageView) finder
				.internalFindViewById(R.id.headImageView));
		groundNameTv = ((TextView) finder.internalFindViewById(R.id.groundNameTv));
		orderNumberTv = ((TextView) finder.internalFindViewById(R.id.orderNumberTv));
		planMoneyTv = ((TextView) finder.internalFindViewById(R.id.planMoneyTv));
		planProTv = ((TextView) finder.internalFindViewById(R.id.planProTv));
		planTimeTv = ((TextView) finder.internalFindViewById(R.id.planTimeTv));
		// Buttons are optional: a listener is attached only when the view is found.
		View v = finder.internalFindViewById(R.id.findMMBtn);
		if (v != null) {
			v.setOnClickListener(new OrderPaySuccessFindMMClickListener(this));
		}
		v = finder.internalFindViewById(R.id.checkOrderBtn);
		if (v != null) {
			v.setOnClickListener(new OrderPaySuccessCheckOrderClickListener(this));
		}

		// Runs last so every view field above is already assigned when bindViews uses it.
		bindViews();
	}

	private void readArguments() {
		// With no arguments, for example when the fragment was not built through the builder,
		// every field keeps its prior value.
		Bundle args = getArguments();
		if (args == null)
			return;
		// Each key is copied only when present, so a missing key leaves the target field untouched
		// instead of writing 0 or null.
		if (args.containsKey("mOrderNumber"))
			orderNumberText = args.getString("mOrderNumber");
		if (args.containsKey("mOrderType"))
			duration = args.getInt("mOrderType");
		if (args.containsKey("mGroundUrl"))
			groundUrl = args.getString("mGroundUrl");
		if (args.containsKey("mTimeStr"))
			orderNumber = args.getString("mTimeStr");
		if (args.containsKey("mGroundName"))
			groundName = args.getString("mGroundName");
		if (args.containsKey("mProjectName"))
			projectName = args.getString("mProjectName");
		if (args.containsKey("mGroundType"))
			userPrice = args.getInt("mGroundType");
		if (args.containsKey("mUserPrice"))
			payMoney = args.getInt("mUserPrice");
		if (args.containsKey("duration"))
			orderType = args.getInt("duration");
		if (args.containsKey("mGroundId"))
			groundType = args.getInt("mGroundId");
		if (args.containsKey("from"))
			fromType = args.getInt("from");
		if (args.containsKey("mOrderId"))
			orderId = args.getInt("mOrderId");
	}

	/**
	 * FragmentBuilder supplies the args Bundle; each setter writes one key and returns this for
	 * chaining, and calling the same setter twice keeps the later value.
	 */
	public static class OrderPaySuccessBuilder extends FragmentBuilder {
		public OrderPaySuccessFragment create() {
			OrderPaySuccessFragment_ fragment = new OrderPaySuccessFragment_();
			// Arguments are attached before the fragment is returned; readArguments reads them in
			// onCreate.
			fragment.setArguments(this.args);
			return fragment;
		}

		public OrderPaySuccessBuilder setOrderNumber(String mOrderNumber) {
			this.args.putString("mOrderNumber", mOrderNumber);
			return this;
		}

		public OrderPaySuccessBuilder setOrderType(int mOrderType) {
			this.args.putInt("mOrderType", mOrderType);
			return this;
		}

		public OrderPaySuccessBuilder setGroundUrl(String groundUrl) {
			this.args.putString("mGroundUrl", groundUrl);
			return this;
		}

		public OrderPaySuccessBuilder setTimeStr(String mTimeStr) {
			this.args.putString("mTimeStr", mTimeStr);
			return this;
		}

		public OrderPaySuccessBuilder setGroundName(String mGroundName) {
			this.args.putString("mGroundName", mGroundName);
			return this;
		}

		public OrderPaySuccessBuilder setProjectName(String mProjectName) {
			this.args.putString("mProjectName", mProjectName);
			return this;
		}

		public OrderPaySuccessBuilder setGroundType(int mGroundType) {
			this.args.putInt("mGroundType", mGroundType);
			return this;
		}

		public OrderPaySuccessBuilder setUserPrice(int mUserPrice) {
			this.args.putInt("mUserPrice", mUserPrice);
			return this;
		}

		public OrderPaySuccessBuilder setDuration(int duration) {
			this.args.putInt("duration", duration);
			return this;
		}

		public OrderPaySuccessBuilder setGroundId(int groundId) {
			this.args.putInt("mGroundId", groundId);
			return this;
		}

		public OrderPaySuccessBuilder setFrom(int from) {
			this.args.putInt("from", from);
			return this;
		}

		public OrderPaySuccessBuilder setOrderId(int orderId) {
			this.args.putInt("mOrderId", orderId);
			return this;
		}

		@Override
		public Object build() {
			return create();
		}
	}
}
