/*
 * Subclass that carries out the wiring the annotated SingleOrderPaySuccessFragment declares. It
 * copies Bundle arguments into the annotated fields during onCreate, finds the annotated views and
 * attaches click listeners once the view exists, and then runs initViews. The lifecycle fixes the
 * order: onCreate registers this fragment with its own OnViewChangedNotifier and loads the
 * arguments, onCreateView keeps the root view, and onViewCreated fires the notifier so that
 * onViewChanged runs. The nested builder writes the same keys that loadArguments reads and returns
 * an instance of this subclass, so that wiring takes place.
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

import unnamed.CheckOrderClickListener;
import unnamed.ConnectTeacherClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SingleOrderPayReservationClickListener;
import unnamed.TopLayoutClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleOrderPaySuccessFragment_ extends SingleOrderPaySuccessFragment implements HasViews, OnViewChangedListener
{
  /**
   * Root view kept from onCreateView until onDestroyView; view lookups return null outside that
   * window.
   */
  private View rootView;
  /**
   * Per-instance notifier; it reaches only the listeners registered while it is installed during
   * onCreate.
   */
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
  /**
   * Each ARG_ constant equals the Bundle key that loadArguments reads and that the matching
   * builder setter writes.
   */
  public static final String ARG_GROUND_URL = "mGroundUrl";
  public static final String ARG_ORDER_NUMBER = "mOrderNumber";
  public static final String ARG_ORDER_ID = "mOrderId";
  public static final String ARG_ORDER_TYPE = "mOrderType";
  public static final String ARG_GROUND_NAME = "mGroundName";
  public static final String ARG_USER_HEADER_URL = "mUserHeaderUrl";
  public static final String ARG_GROUND_ID = "mGroundId";
  public static final String ARG_USER_NAME = "mUserName";
  public static final String ARG_FROM = "from";
  public static final String ARG_TIME_STR = "mTimeStr";
  public static final String ARG_USER_ID = "mUserId";
  public static final String ARG_USER_PRICE = "mUserPrice";
  public static final String ARG_PROJECT_NAME = "mProjectName";

  public void onCreate(Bundle bundle)
  {
    // The static notifier is swapped so that the registration in setupInjection lands on this
    // instance's notifier. The previous notifier is restored afterwards, so other objects being
    // set up keep theirs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    // Arguments are loaded before super.onCreate, so the fields already hold their values while
    // the parent's onCreate runs.
    setupInjection(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public View internalFindViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView; the null checks in onViewChanged
    // allow for this with the clickable views.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view supplied by the parent class is kept, and the layout named in the @EFragment
    // annotation is inflated only when the parent returns null.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_single_order_pay_success, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    // Cleared before the parent tears down, so later lookups return null and do not reach a
    // detached hierarchy.
    this.rootView = null;
    super.onDestroyView();
  }

  private void setupInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadArguments();
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Calls onViewChanged on every listener registered during onCreate (here this fragment), after
    // the parent's onViewCreated has run.
    this.viewNotifier.notifyViewChanged(this);
  }

  public static SingleOrderPaySuccessFragmentBuilder builder()
  {
    return new SingleOrderPaySuccessFragmentBuilder();
  }

  public void onViewChanged(HasViews viewFinder)
  {
    // Plain views are cast without null checks, so an id absent from the layout leaves its field
    // null.
    this.groundNameTv = ((TextView)viewFinder.internalFindViewById(R.id.groundNameTv));
    this.topImg = ((ImageView)viewFinder.internalFindViewById(R.id.topImg));
    this.planTimeTv = ((TextView)viewFinder.internalFindViewById(R.id.planTimeTv));
    this.planMoneyTv = ((TextView)viewFinder.internalFindViewById(R.id.planMoneyTv));
    this.orderNumberTv = ((TextView)viewFinder.internalFindViewById(R.id.orderNumberTv));
    this.headImageView = ((RoundedImageView)viewFinder.internalFindViewById(R.id.headImageView));
    this.planProTv = ((TextView)viewFinder.internalFindViewById(R.id.planProTv));
    this.payStatusTv = ((TextView)viewFinder.internalFindViewById(R.id.payStatusTv));
    // Each click target is optional: a listener is attached only when the id exists in the layout,
    // and each listener is constructed with this fragment.
    View connectTeacherView = viewFinder.internalFindViewById(R.id.connectTeacher);
    if (connectTeacherView != null)
      connectTeacherView.setOnClickListener(new ConnectTeacherClickListener(this));
    View reservationView = viewFinder.internalFindViewById(R.id.reservationBtn);
    if (reservationView != null)
      reservationView.setOnClickListener(new SingleOrderPayReservationClickListener(this));
    View checkOrderView = viewFinder.internalFindViewById(R.id.checkOrderBtn);
    if (checkOrderView != null)
      checkOrderView.setOnClickListener(new CheckOrderClickListener(this));
    View topLayoutView = viewFinder.internalFindViewById(R.id.topLayout);
    if (topLayoutView != null)
      topLayoutView.setOnClickListener(new TopLayoutClickListener(this));
    // initViews runs last, so every bound field and listener is in place before the labels are
    // filled.
    initViews();
  }

  private void loadArguments()
  {
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      // A key missing from the Bundle leaves its field unchanged: 0 for ints and null for strings
      // unless it was set earlier.
      if (arguments.containsKey("from"))
        this.from = arguments.getInt("from");
      if (arguments.containsKey("mTimeStr"))
        this.mTimeStr = arguments.getString("mTimeStr");
      if (arguments.containsKey("mUserId"))
        this.mUserId = arguments.getInt("mUserId");
      if (arguments.containsKey("mUserPrice"))
        this.mUserPrice = arguments.getString("mUserPrice");
      if (arguments.containsKey("mProjectName"))
        this.mProjectName = arguments.getString("mProjectName");
      if (arguments.containsKey("mGroundUrl"))
        this.mGroundUrl = arguments.getString("mGroundUrl");
      if (arguments.containsKey("mOrderNumber"))
        this.mOrderNumber = arguments.getString("mOrderNumber");
      if (arguments.containsKey("mOrderId"))
        this.mOrderId = arguments.getInt("mOrderId");
      if (arguments.containsKey("mOrderType"))
        this.mOrderType = arguments.getInt("mOrderType");
      if (arguments.containsKey("mGroundName"))
        this.mGroundName = arguments.getString("mGroundName");
      if (arguments.containsKey("mUserHeaderUrl"))
        this.mUserHeaderUrl = arguments.getString("mUserHeaderUrl");
      if (arguments.containsKey("mGroundId"))
        this.mGroundId = arguments.getInt("mGroundId");
      if (arguments.containsKey("mUserName"))
        this.mUserName = arguments.getString("mUserName");
    }
  }

  /**
   * Collects values in the args Bundle inherited from FragmentBuilder; each setter returns the
   * builder so that calls can be chained.
   */
  public static class SingleOrderPaySuccessFragmentBuilder extends FragmentBuilder
  {
    public SingleOrderPaySuccessFragmentBuilder setFrom(int value)
    {
      this.args.putInt("from", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setTimeStr(String value)
    {
      this.args.putString("mTimeStr", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setUserId(int value)
    {
      this.args.putInt("mUserId", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setUserPrice(String value)
    {
      this.args.putString("mUserPrice", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setProjectName(String value)
    {
      this.args.putString("mProjectName", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setGroundUrl(String value)
    {
      this.args.putString("mGroundUrl", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setOrderNumber(String value)
    {
      this.args.putString("mOrderNumber", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setOrderId(int value)
    {
      this.args.putInt("mOrderId", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setOrderType(int value)
    {
      this.args.putInt("mOrderType", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setGroundName(String value)
    {
      this.args.putString("mGroundName", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setUserHeaderUrl(String value)
    {
      this.args.putString("mUserHeaderUrl", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setGroundId(int value)
    {
      this.args.putInt("mGroundId", value);
      return this;
    }

    public SingleOrderPaySuccessFragmentBuilder setUserName(String value)
    {
      this.args.putString("mUserName", value);
      return this;
    }

    public SingleOrderPaySuccessFragment buildFragment()
    {
      // The subclass is instantiated so that its onCreate loads these arguments and its
      // onViewChanged binds the views.
      SingleOrderPaySuccessFragment_ fragment = new SingleOrderPaySuccessFragment_();
      fragment.setArguments(this.args);
      return fragment;
    }

    public Object build()
    {
      // Returns the same fragment as buildFragment, typed as Object.
      return buildFragment();
    }
  }
}
