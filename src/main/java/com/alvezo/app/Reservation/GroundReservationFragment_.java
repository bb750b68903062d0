/*
 * Hosts the ground reservation screen: it reads the fragment arguments into the base class fields,
 * inflates or adopts the view, finds each widget and wires the click handlers. Calls must happen
 * in a fixed order. onCreate registers this object on its own notifier and copies the arguments
 * before the base class starts. onViewCreated then fires that notifier, which runs onViewChanged,
 * which assigns the view fields and finally calls bindViews. The nested builder writes the same
 * keys that readArguments looks up.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.MyHorizontalScrollView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.GroundReservationBackClickListener;
import unnamed.GroundReservationRefreshClickListener;

public final class GroundReservationFragment_ extends GroundReservationFragment implements HasViews, OnViewChangedListener
{
	/**
	 * Argument keys; the literals in readArguments and in the builder setters must stay equal to
	 * these, or values are silently dropped.
	 */
	public final static String USER_DISCOUNT_ARG = "mUserDiscount";
	public final static String GROUND_NAME_ARG = "mGroundName";
	public final static String GROUND_ID_ARG = "mGroundId";
	public final static String GROUND_TYPE_ARG = "mGroundType";
	public final static String GROUND_URL_ARG = "mGroundUrl";

	/**
	 * Holds the view returned from onCreateView; it is null before that call and after
	 * onDestroyView.
	 */
	private View rootView;

	/**
	 * Per-instance notifier, so this fragment's listener registration cannot mix with another
	 * fragment's.
	 */
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle saveInstance)
	{
		// While onCreate runs, viewHelper is the current notifier, so the registration in
		// injectArguments lands on it. The previous notifier is put back afterwards so other
		// fragments are not affected.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		// Arguments are read before super.onCreate, so the base class already sees the ground
		// fields during its own onCreate.
		injectArguments(saveInstance);
		super.onCreate(saveInstance);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
	}

	@Override
	public View internalFindViewById(final int id)
	{
		// Returns null while no view exists, so every lookup in onViewChanged yields null instead
		// of throwing.
		return (rootView == null ? null : rootView.findViewById(id));
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
	{
		// A view from the base class takes priority; the layout is inflated only when the base
		// returns null.
		View localView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
		if (localView == null)
		{
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			rootView = paramLayoutInflater.inflate(R.layout.fragment_ground_reservation, paramViewGroup, false);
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
		// Cleared before super, so lookups made after this point return null and the old hierarchy
		// is not retained.
		rootView = null;
		super.onDestroyView();
	}

	private void injectArguments(Bundle paramBundle)
	{
		// Registers on whichever notifier is current, which is viewHelper because of the swap in
		// onCreate.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		readArguments();
	}

	@Override
	public void onViewCreated(View paramView, Bundle paramBundle)
	{
		super.onViewCreated(paramView, paramBundle);
		// Runs only after super.onViewCreated and after rootView is set, so the finds in
		// onViewChanged resolve.
		viewHelper.notifyViewChanged((HasViews) this);
	}

	public static GroundReservationFragmentBuilder builder()
	{
		return new GroundReservationFragmentBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder)
	{
		// Each cast assumes the layout gives that id the matching widget type; a different type
		// throws ClassCastException.
		this.week6Tv = ((TextView) finder.internalFindViewById(R.id.week6Tv));
		this.date2Tv = ((TextView) finder.internalFindViewById(R.id.date2Tv));
		this.weekLayout3 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout3));
		this.warningLayout = ((LinearLayout) finder.internalFindViewById(R.id.warningLayout));
		this.date5Tv = ((TextView) finder.internalFindViewById(R.id.date5Tv));
		this.week4Tv = ((TextView) finder.internalFindViewById(R.id.week4Tv));
		this.weekLayout7 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout7));
		this.week3Tv = ((TextView) finder.internalFindViewById(R.id.week3Tv));
		this.weekLayout1 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout1));
		this.week2Tv = ((TextView) finder.internalFindViewById(R.id.week2Tv));
		this.date7Tv = ((TextView) finder.internalFindViewById(R.id.date7Tv));
		this.date3Tv = ((TextView) finder.internalFindViewById(R.id.date3Tv));
		this.bottomLayout = ((RelativeLayout) finder.internalFindViewById(R.id.bottomLayout));
		this.weekLayout2 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout2));
		this.weekLayout6 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout6));
		this.week5Tv = ((TextView) finder.internalFindViewById(R.id.week5Tv));
		this.week7Tv = ((TextView) finder.internalFindViewById(R.id.week7Tv));
		this.groundListLayout = ((LinearLayout) finder.internalFindViewById(R.id.groundListLayout));
		this.titleLayout = ((LinearLayout) finder.internalFindViewById(R.id.titleLayout));
		this.date6Tv = ((TextView) finder.internalFindViewById(R.id.date6Tv));
		this.timeLayout = ((LinearLayout) finder.internalFindViewById(R.id.timeLayout));
		this.weekLayout4 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout4));
		this.titleScrollLayout = ((MyHorizontalScrollView) finder.internalFindViewById(R.id.titleScrollLayout));
		this.weekLayout5 = ((LinearLayout) finder.internalFindViewById(R.id.weekLayout5));
		this.dataScrollView = ((MyHorizontalScrollView) finder.internalFindViewById(R.id.sc_data));
		this.date4Tv = ((TextView) finder.internalFindViewById(R.id.date4Tv));
		this.dateTv = ((TextView) finder.internalFindViewById(R.id.dateTv));
		this.date1Tv = ((TextView) finder.internalFindViewById(R.id.date1Tv));
		this.week1Tv = ((TextView) finder.internalFindViewById(R.id.week1Tv));
		this.infoTv = ((TextView) finder.internalFindViewById(R.id.infoTv));

		// Listeners are attached only when the id exists in the inflated view, so a layout without
		// the button still works.
		View backBtnView = finder.internalFindViewById(R.id.backBtn);
		if (backBtnView != null)
		{
			backBtnView.setOnClickListener(new GroundReservationBackClickListener(this));
		}

		View payBtnView = finder.internalFindViewById(R.id.payBtn);
		if (payBtnView != null)
		{
			payBtnView.setOnClickListener(new GroundReservationRefreshClickListener(this));
		}

		// Called last, so bindViews can rely on every view field having been assigned.
		bindViews();
	}

	private void readArguments()
	{
		// With no arguments bundle, every field keeps its default value.
		Bundle localBundle = getArguments();
		if (localBundle != null)
		{
			// A key is copied only when present, so a missing key leaves the field at 0 or null.
			if (localBundle.containsKey("mUserDiscount"))
			{
				this.userDiscount = localBundle.getString("mUserDiscount");
			}
			if (localBundle.containsKey("mGroundName"))
			{
				this.groundName = localBundle.getString("mGroundName");
			}
			if (localBundle.containsKey("mGroundId"))
			{
				this.groundId = localBundle.getInt("mGroundId");
			}
			if (localBundle.containsKey("mGroundType"))
			{
				this.groundType = localBundle.getInt("mGroundType");
			}
			if (localBundle.containsKey("mGroundUrl"))
			{
				this.groundUrl = localBundle.getString("mGroundUrl");
			}
		}
	}

	public static class GroundReservationFragmentBuilder extends FragmentBuilder
	{
		@Override
		public Object build()
		{
			return create();
		}

		public GroundReservationFragment create()
		{
			// Always builds this subclass, so the argument reading and view binding above run for
			// the new fragment.
			GroundReservationFragment_ localGroundReservationFragment = new GroundReservationFragment_();
			localGroundReservationFragment.setArguments(this.args);
			return localGroundReservationFragment;
		}

		/**
		 * Each setter writes one key into args and returns the builder for chaining; a repeated
		 * call overwrites the earlier value.
		 */
		public GroundReservationFragmentBuilder setUserDiscount(String mUserDiscount)
		{
			args.putString("mUserDiscount", mUserDiscount);
			return this;
		}

		public GroundReservationFragmentBuilder setGroundName(String mGroundName)
		{
			args.putString("mGroundName", mGroundName);
			return this;
		}

		public GroundReservationFragmentBuilder setGroundId(int mGroundId)
		{
			args.putInt("mGroundId", mGroundId);
			return this;
		}

		public GroundReservationFragmentBuilder setGroundType(int mGroundType)
		{
			args.putInt("mGroundType", mGroundType);
			return this;
		}

		public GroundReservationFragmentBuilder setGroundUrl(String mGroundUrl)
		{
			args.putString("mGroundUrl", mGroundUrl);
			return this;
		}
	}
}
