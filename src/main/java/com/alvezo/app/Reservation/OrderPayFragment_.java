/*
 * Builds and wires the order payment screen: it copies the order fields from the arguments,
 * supplies the view, finds each widget and attaches the click and check listeners. Calls must
 * happen in a fixed order. onCreate installs this fragment's notifier, registers on it and reads
 * the arguments before super.onCreate. onViewCreated fires the notifier, so onViewChanged assigns
 * the fields and attaches listeners before bindViews fills the screen. The builder writes the same
 * keys that readArguments reads, and they are also the keys the payment page passes on.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.OrderPayBackClickListener;
import unnamed.OrderPayAlipayLayoutClickListener;
import unnamed.OrderPayWechatPayClickListener;
import unnamed.OrderPayPayClickListener;
import unnamed.OrderPayCheckedListener;
import unnamed.OrderPayAgreementCheckedListener;

public final class OrderPayFragment_ extends OrderPayFragment implements HasViews, OnViewChangedListener
{
	/**
	 * Argument keys; all use an m prefix except "duration", and each literal below must match its
	 * constant.
	 */
	public final static String ORDER_ID_ARG = "mOrderId";
	public final static String USER_PRICE_ARG = "mUserPrice";
	public final static String DURATION_ARG = "duration";
	public final static String GROUND_URL_ARG = "mGroundUrl";
	public final static String USER_DISCOUNT_ARG = "mUserDiscount";
	public final static String ORDER_NUMBER_ARG = "mOrderNumber";
	public final static String GROUND_TYPE_ARG = "mGroundType";
	public final static String GROUND_NAME_ARG = "mGroundName";
	public final static String TIME_STR_ARG = "mTimeStr";
	public final static String GROUND_ID_ARG = "mGroundId";
	public final static String PROJECT_NAME_ARG = "mProjectName";
	public final static String ORDER_TYPE_ARG = "mOrderType";

	/**
	 * Root of the inflated layout; only valid between onCreateView and onDestroyView.
	 */
	private View rootView;

	/**
	 * Each instance owns its notifier so its listener registration cannot leak into another
	 * fragment's view setup.
	 */
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle saveInstance)
	{
		// Makes viewHelper the current notifier so the registration in injectArguments attaches to
		// it.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		// Fields such as orderId and userPrice are filled before the base class onCreate runs.
		injectArguments(saveInstance);
		super.onCreate(saveInstance);
		// Restores the previous notifier even though this fragment is done with it, so nested
		// creation keeps its own.
		OnViewChangedNotifier.replaceNotifier(previousHelper);
	}

	@Override
	public View internalFindViewById(final int id)
	{
		// Before onCreateView or after onDestroyView this returns null for any id.
		return (rootView == null ? null : rootView.findViewById(id));
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
	{
		// The base class view is used when it returns one; otherwise the payment layout is
		// inflated.
		View localView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
		if (localView == null)
		{
			// Not attached to the parent here; the fragment manager adds the returned view itself.
			rootView = paramLayoutInflater.inflate(R.layout.fragment_order_pay, paramViewGroup, false);
		}
		else
		{
			rootView = localView;
		}
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		// Dropping the root first makes later lookups return null rather than stale views.
		rootView = null;
		super.onDestroyView();
	}

	private void injectArguments(Bundle paramBundle)
	{
		// Goes to viewHelper because onCreate swapped it in just before this call.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		readArguments();
	}

	@Override
	public void onViewCreated(View paramView, Bundle paramBundle)
	{
		super.onViewCreated(paramView, paramBundle);
		// Fires the listener registered in onCreate, which results in onViewChanged running with
		// this fragment as the finder.
		viewHelper.notifyViewChanged((HasViews) this);
	}

	/**
	 * Entry point for creating the fragment with its arguments set through chained setters.
	 */
	public static OrderPayFragmentBuilder builder()
	{
		return new OrderPayFragmentBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder)
	{
		// Each cast requires the layout view with that id to be of the stated type, or a
		// ClassCastException is thrown.
		this.huiTv = ((TextView) finder.internalFindViewById(R.id.huiTv));
		this.groundImg = ((RoundedImageView) finder.internalFindViewById(R.id.groundImg));
		this.planTimeTv = ((TextView) finder.internalFindViewById(R.id.planTimeTv));
		this.countMoneyTv = ((TextView) finder.internalFindViewById(R.id.countMoneyTv));
		this.weixinRadioBtn = ((RadioButton) finder.internalFindViewById(R.id.weixinRadioBtn));
		this.planProTv = ((TextView) finder.internalFindViewById(R.id.planProTv));
		this.aliPayRadioBtn = ((RadioButton) finder.internalFindViewById(R.id.aliPayRadioBtn));
		this.shifuTv = ((TextView) finder.internalFindViewById(R.id.shifuTv));
		this.groundNameTv = ((TextView) finder.internalFindViewById(R.id.groundNameTv));
		this.orderNumberTv = ((TextView) finder.internalFindViewById(R.id.orderNumberTv));

		// Each click listener is attached only if its view exists in the layout.
		View backBtnView = finder.internalFindViewById(R.id.backBtn);
		if (backBtnView != null)
		{
			backBtnView.setOnClickListener(new OrderPayBackClickListener(this));
		}

		View alipayLayoutView = finder.internalFindViewById(R.id.alipayLayout);
		if (alipayLayoutView != null)
		{
			alipayLayoutView.setOnClickListener(new OrderPayAlipayLayoutClickListener(this));
		}

		View wechatPayBtnView = finder.internalFindViewById(R.id.wechatPayBtn);
		if (wechatPayBtnView != null)
		{
			wechatPayBtnView.setOnClickListener(new OrderPayWechatPayClickListener(this));
		}

		View payBtnView = finder.internalFindViewById(R.id.payBtn);
		if (payBtnView != null)
		{
			payBtnView.setOnClickListener(new OrderPayPayClickListener(this));
		}

		// Check listeners go on the radio buttons themselves and are skipped when a button is
		// missing.
		if (this.aliPayRadioBtn != null)
		{
			this.aliPayRadioBtn.setOnCheckedChangeListener(new OrderPayCheckedListener(this));
		}

		if (this.weixinRadioBtn != null)
		{
			this.weixinRadioBtn.setOnCheckedChangeListener(new OrderPayAgreementCheckedListener(this));
		}

		// Runs after every field and listener is in place, so bindViews can use the views
		// directly.
		bindViews();
	}

	private void readArguments()
	{
		// Without a bundle every field keeps its default, 0 for numbers and null for strings.
		Bundle localBundle = getArguments();
		if (localBundle != null)
		{
			// Only keys that are present are copied, so a field whose key is missing keeps its
			// default.
			if (localBundle.containsKey("mOrderType"))
			{
				this.orderType = localBundle.getInt("mOrderType");
			}
			if (localBundle.containsKey("mOrderId"))
			{
				this.orderId = localBundle.getInt("mOrderId");
			}
			if (localBundle.containsKey("mUserPrice"))
			{
				this.userPrice = localBundle.getInt("mUserPrice");
			}
			if (localBundle.containsKey("duration"))
			{
				this.duration = localBundle.getInt("duration");
			}
			if (localBundle.containsKey("mGroundUrl"))
			{
				this.groundUrl = localBundle.getString("mGroundUrl");
			}
			if (localBundle.containsKey("mUserDiscount"))
			{
				this.userDiscount = localBundle.getString("mUserDiscount");
			}
			if (localBundle.containsKey("mOrderNumber"))
			{
				this.orderNumber = localBundle.getString("mOrderNumber");
			}
			if (localBundle.containsKey("mGroundType"))
			{
				this.groundType = localBundle.getInt("mGroundType");
			}
			if (localBundle.containsKey("mGroundName"))
			{
				this.groundName = localBundle.getString("mGroundName");
			}
			if (localBundle.containsKey("mTimeStr"))
			{
				this.timeStr = localBundle.getString("mTimeStr");
			}
			if (localBundle.containsKey("mGroundId"))
			{
				this.groundId = localBundle.getInt("mGroundId");
			}
			if (localBundle.containsKey("mProjectName"))
			{
				this.projectName = localBundle.getString("mProjectName");
			}
		}
	}

	/**
	 * Collects arguments in args and hands the bundle to a new fragment on create.
	 */
	public static class OrderPayFragmentBuilder extends FragmentBuilder
	{
		@Override
		public Object build()
		{
			// Same result as create, returned as Object for the generic builder API.
			return create();
		}

		public OrderPayFragment create()
		{
			// Builds the subclass so argument reading and view binding run; callers get it typed
			// as the base class.
			OrderPayFragment_ localGroundOrderFragment = new OrderPayFragment_();
			localGroundOrderFragment.setArguments(this.args);
			return localGroundOrderFragment;
		}

		/**
		 * Setters are chainable; setting the same key twice keeps the last value.
		 */
		public OrderPayFragmentBuilder setOrderType(int mOrderType)
		{
			args.putInt("mOrderType", mOrderType);
			return this;
		}

		public OrderPayFragmentBuilder setOrderId(int mOrderId)
		{
			args.putInt("mOrderId", mOrderId);
			return this;
		}

		public OrderPayFragmentBuilder setUserPrice(int mUserPrice)
		{
			args.putInt("mUserPrice", mUserPrice);
			return this;
		}

		public OrderPayFragmentBuilder setDuration(int duration)
		{
			args.putInt("duration", duration);
			return this;
		}

		public OrderPayFragmentBuilder setGroundUrl(String mGroundUrl)
		{
			args.putString("mGroundUrl", mGroundUrl);
			return this;
		}

		public OrderPayFragmentBuilder setUserDiscount(String mUserDiscount)
		{
			args.putString("mUserDiscount", mUserDiscount);
			return this;
		}

		public OrderPayFragmentBuilder setOrderNumber(String mOrderNumber)
		{
			args.putString("mOrderNumber", mOrderNumber);
			return this;
		}

		public OrderPayFragmentBuilder setGroundType(int mGroundType)
		{
			args.putInt("mGroundType", mGroundType);
			return this;
		}

		public OrderPayFragmentBuilder setGroundName(String mGroundName)
		{
			args.putString("mGroundName", mGroundName);
			return this;
		}

		public OrderPayFragmentBuilder setTimeStr(String mTimeStr)
		{
			args.putString("mTimeStr", mTimeStr);
			return this;
		}

		public OrderPayFragmentBuilder setGroundId(int mGroundId)
		{
			args.putInt("mGroundId", mGroundId);
			return this;
		}

		public OrderPayFragmentBuilder setProjectName(String mProjectName)
		{
			args.putString("mProjectName", mProjectName);
			return this;
		}
	}
}
