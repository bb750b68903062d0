/*
 * Subclass that makes the annotations on OrderDetailFragment work. It reads the fragment arguments
 * into the @FragmentArg fields, inflates the layout, binds the @ViewById fields and the click and
 * checked-change listeners, and then calls init. Arguments are read in onCreate and the layout is
 * inflated in onCreateView. onViewCreated then triggers onViewChanged, which binds the views and
 * runs init last. Builder creates instances that carry their arguments in a Bundle under the ARG_*
 * keys.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.OrderDetailBallClickListener;
import unnamed.OrderDetailFirstButtonClickListener;
import unnamed.OrderDetailAlipayClickListener;
import unnamed.OrderDetailSecondButtonClickListener;
import unnamed.OrderDetailWechatClickListener;
import unnamed.OrderDetailGroundClickListener;
import unnamed.OrderDetailFirstCheckListener;
import unnamed.OrderDetailSecondCheckListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailFragment_ extends OrderDetailFragment
    implements HasViews, OnViewChangedListener {
  /**
   * Keys shared by Builder, which writes them, and injectArguments, which reads them; arguments
   * stored under any other key are ignored.
   */
  public static final String ARG_TYPE = "mType";

  public static final String ARG_TEACHER_ID = "mTeacherId";

  public static final String ARG_APPOINTMENT_ID = "mAppointmentId";

  public static final String ARG_ORDER_ID = "mOrderId";

  /**
   * Root of the inflated layout, used for view lookups; it is null before onCreateView and after
   * onDestroyView.
   */
  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The fragment's own notifier is made current so that restoreState registers this fragment on
    // it rather than on another fragment's. The previous notifier is put back afterwards, so
    // nested creations do not disturb each other.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override public View internalFindViewById(final int id) {
    // Returns null outside the view's lifetime; onViewChanged then skips the listener setup for
    // views it cannot find.
    return ((rootView == null)?null:rootView.findViewById(id));
  }

  @Override public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The parent may return no view, in which case the layout named in @EFragment is inflated
    // without attaching it to the container.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_order_detail, container, false);
    }
    return rootView;
  }

  @Override public void onDestroyView() {
    // Cleared so that lookups after the view is destroyed return null and the fragment no longer
    // holds the old view tree.
    rootView = null;
    super.onDestroyView();
  }

  private void restoreState(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectArguments();
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent so the view exists; this triggers onViewChanged on every view
    // creation, so views are rebound and init runs each time.
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static OrderDetailFragment_.Builder builder() {
    return new OrderDetailFragment_.Builder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Each @ViewById field is filled by id from rootView; an id missing from the layout leaves its
    // field null.
    ballFriendIv = (RoundedImageView) finder.internalFindViewById(R.id.ballFriendUrlImagview);
    orderStatusTV = (TextView) finder.internalFindViewById(R.id.orderStatusTv);
    priceCountTV = (TextView) finder.internalFindViewById(R.id.priceCountTv);
    teacherNameTV = (TextView) finder.internalFindViewById(R.id.ballFriendNameTv);
    teacherNickTV = (TextView) finder.internalFindViewById(R.id.ballFriendusernameTv);
    orderTimeCountTV = (TextView) finder.internalFindViewById(R.id.orderTimeCountTv);
    reservTimeTV = (TextView) finder.internalFindViewById(R.id.reservationTimeTv);
    totalPriceTV = (TextView) finder.internalFindViewById(R.id.totalPriceTv);
    discountTV = (TextView) finder.internalFindViewById(R.id.DiscountTv);
    aliPayRB = (RadioButton) finder.internalFindViewById(R.id.aliPayRadioBtn);
    orderDetailSlv = (ScrollView) finder.internalFindViewById(R.id.orderDetailView);
    weixinRB = (RadioButton) finder.internalFindViewById(R.id.weixinRadioBtn);
    projectTV = (TextView) finder.internalFindViewById(R.id.orderProjectTv);
    ballFriendLayout = (LinearLayout) finder.internalFindViewById(R.id.ballFriendLayout);
    orderDetailBtn1 = (TextView) finder.internalFindViewById(R.id.orderDetailBtn1);
    orderTimeTV = (TextView) finder.internalFindViewById(R.id.orderTimeTv);
    payLayout = (LinearLayout) finder.internalFindViewById(R.id.payLayout);
    orderNumberTV = (TextView) finder.internalFindViewById(R.id.orderNumberTv);
    groundTV = (TextView) finder.internalFindViewById(R.id.orderGroundTv);
    orderDetailBtn2 = (TextView) finder.internalFindViewById(R.id.orderDetailBtn2);
    View view_ballLayout = finder.internalFindViewById(R.id.ballLayout);
    // Listeners are attached only to views that exist, and each forwards to the matching @Click or
    // @CheckedChange method of this fragment.
    if (view_ballLayout != null) {
      view_ballLayout.setOnClickListener(new OrderDetailBallClickListener(this));
    }
    if (orderDetailBtn1 != null) {
      orderDetailBtn1.setOnClickListener(new OrderDetailFirstButtonClickListener(this));
    }
    View view_alipayLayout = finder.internalFindViewById(R.id.alipayLayout);
    if (view_alipayLayout != null) {
      view_alipayLayout.setOnClickListener(new OrderDetailAlipayClickListener(this));
    }
    if (orderDetailBtn2 != null) {
      orderDetailBtn2.setOnClickListener(new OrderDetailSecondButtonClickListener(this));
    }
    View view_wechatPayBtn = finder.internalFindViewById(R.id.wechatPayBtn);
    if (view_wechatPayBtn != null) {
      view_wechatPayBtn.setOnClickListener(new OrderDetailWechatClickListener(this));
    }
    View view_groundLayout = finder.internalFindViewById(R.id.groundLayout);
    if (view_groundLayout != null) {
      view_groundLayout.setOnClickListener(new OrderDetailGroundClickListener(this));
    }
    if (weixinRB != null) {
      weixinRB.setOnCheckedChangeListener(new OrderDetailFirstCheckListener(this));
    }
    if (aliPayRB != null) {
      aliPayRB.setOnCheckedChangeListener(new OrderDetailSecondCheckListener(this));
    }
    // init is called only after every field and listener is bound, because it uses
    // ballFriendLayout and starts the loads whose results fill these views.
    init();
  }

  private void injectArguments() {
    final Bundle args_ = getArguments();
    // Keys that are absent leave the field at its default of 0. For example,
    // builder().type(1).orderId(42) yields type 1, orderId 42, teacherId 0 and appointmentId 0.
    if (args_ != null) {
      if (args_.containsKey(ARG_TYPE)) {
        type = args_.getInt(ARG_TYPE);
      }
      if (args_.containsKey(ARG_TEACHER_ID)) {
        teacherId = args_.getInt(ARG_TEACHER_ID);
      }
      if (args_.containsKey(ARG_APPOINTMENT_ID)) {
        appointmentId = args_.getInt(ARG_APPOINTMENT_ID);
      }
      if (args_.containsKey(ARG_ORDER_ID)) {
        orderId = args_.getInt(ARG_ORDER_ID);
      }
    }
  }

  public static class Builder extends FragmentBuilder {
    @Override
    public Object build() {
      // Delegates to create, so build and create return the same kind of fragment.
      return create();
    }

    public OrderDetailFragment create() {
      OrderDetailFragment_ fragment_ = new OrderDetailFragment_();
      // The builder's accumulated args bundle becomes the fragment arguments, which
      // injectArguments reads back in onCreate.
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * Each setter stores one value under its ARG_* key and returns the builder, so calls can be
     * chained; setting a key twice keeps the last value.
     */
    public OrderDetailFragment_.Builder type(int type) {
      args.putInt(OrderDetailFragment_.ARG_TYPE, type);
      return this;
    }

    public OrderDetailFragment_.Builder teacherId(int teacherId) {
      args.putInt(OrderDetailFragment_.ARG_TEACHER_ID, teacherId);
      return this;
    }

    public OrderDetailFragment_.Builder appointmentId(int appointmentId) {
      args.putInt(OrderDetailFragment_.ARG_APPOINTMENT_ID, appointmentId);
      return this;
    }

    public OrderDetailFragment_.Builder orderId(int orderId) {
      args.putInt(OrderDetailFragment_.ARG_ORDER_ID, orderId);
      return this;
    }
  }
}
