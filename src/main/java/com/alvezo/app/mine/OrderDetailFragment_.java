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
import unnamed.ViewFinder;
import unnamed.OnViewChangedListener;
import unnamed.ViewInjector;

public final class OrderDetailFragment_ extends OrderDetailFragment
    implements ViewFinder, OnViewChangedListener {
  public static final String ARG_TYPE = "mType";

  public static final String ARG_TEACHER_ID = "mTeacherId";

  public static final String ARG_APPOINTMENT_ID = "mAppointmentId";

  public static final String ARG_ORDER_ID = "mOrderId";

  private View rootView;

  private final ViewInjector viewChangedNotifier = new ViewInjector();

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    ViewInjector previousNotifier = ViewInjector.replaceNotifier(viewChangedNotifier);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewInjector.replaceNotifier(previousNotifier);
  }

  @Override public View findViewById(final int id) {
    return ((rootView == null)?null:rootView.findViewById(id));
  }

  @Override public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_order_detail, container, false);
    }
    return rootView;
  }

  @Override public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  private void restoreState(Bundle savedInstanceState) {
    ViewInjector.registerOnViewChangedListener(this);
    injectArguments();
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier.notifyViewChanged(this);
  }

  public static OrderDetailFragment_.Builder builder() {
    return new OrderDetailFragment_.Builder();
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    ballFriendIv = (RoundedImageView) finder.findViewById(R.id.ballFriendUrlImagview);
    orderStatusTV = (TextView) finder.findViewById(R.id.orderStatusTv);
    priceCountTV = (TextView) finder.findViewById(R.id.priceCountTv);
    teacherNameTV = (TextView) finder.findViewById(R.id.ballFriendNameTv);
    teacherNickTV = (TextView) finder.findViewById(R.id.ballFriendusernameTv);
    orderTimeCountTV = (TextView) finder.findViewById(R.id.orderTimeCountTv);
    reservTimeTV = (TextView) finder.findViewById(R.id.reservationTimeTv);
    totalPriceTV = (TextView) finder.findViewById(R.id.totalPriceTv);
    discountTV = (TextView) finder.findViewById(R.id.DiscountTv);
    aliPayRB = (RadioButton) finder.findViewById(R.id.aliPayRadioBtn);
    orderDetailSlv = (ScrollView) finder.findViewById(R.id.orderDetailView);
    weixinRB = (RadioButton) finder.findViewById(R.id.weixinRadioBtn);
    projectTV = (TextView) finder.findViewById(R.id.orderProjectTv);
    ballFriendLayout = (LinearLayout) finder.findViewById(R.id.ballFriendLayout);
    orderDetailBtn1 = (TextView) finder.findViewById(R.id.orderDetailBtn1);
    orderTimeTV = (TextView) finder.findViewById(R.id.orderTimeTv);
    payLayout = (LinearLayout) finder.findViewById(R.id.payLayout);
    orderNumberTV = (TextView) finder.findViewById(R.id.orderNumberTv);
    groundTV = (TextView) finder.findViewById(R.id.orderGroundTv);
    orderDetailBtn2 = (TextView) finder.findViewById(R.id.orderDetailBtn2);
    View view_ballLayout = finder.findViewById(R.id.ballLayout);
    if (view_ballLayout != null) {
      view_ballLayout.setOnClickListener(new OrderDetailBallClickListener(this));
    }
    if (orderDetailBtn1 != null) {
      orderDetailBtn1.setOnClickListener(new OrderDetailFirstButtonClickListener(this));
    }
    View view_alipayLayout = finder.findViewById(R.id.alipayLayout);
    if (view_alipayLayout != null) {
      view_alipayLayout.setOnClickListener(new OrderDetailAlipayClickListener(this));
    }
    if (orderDetailBtn2 != null) {
      orderDetailBtn2.setOnClickListener(new OrderDetailSecondButtonClickListener(this));
    }
    View view_wechatPayBtn = finder.findViewById(R.id.wechatPayBtn);
    if (view_wechatPayBtn != null) {
      view_wechatPayBtn.setOnClickListener(new OrderDetailWechatClickListener(this));
    }
    View view_groundLayout = finder.findViewById(R.id.groundLayout);
    if (view_groundLayout != null) {
      view_groundLayout.setOnClickListener(new OrderDetailGroundClickListener(this));
    }
    if (weixinRB != null) {
      weixinRB.setOnCheckedChangeListener(new OrderDetailFirstCheckListener(this));
    }
    if (aliPayRB != null) {
      aliPayRB.setOnCheckedChangeListener(new OrderDetailSecondCheckListener(this));
    }
    init();
  }

  private void injectArguments() {
    final Bundle args_ = getArguments();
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
      return create();
    }

    public OrderDetailFragment create() {
      OrderDetailFragment_ fragment_ = new OrderDetailFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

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
