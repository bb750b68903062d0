/*
 * Shows one order's details, either a ground booking (type 1) or a coach appointment, and lets the
 * user pay, cancel, finish, rate or rebook it. init picks the detail request by type, and the
 * response listeners feed renderOrderDetail, which fills the views and decides which of the two
 * action buttons show and what they say. The two click handlers then branch on the orderStatus
 * field to open a confirm dialog, start a payment or open another page. Dialog and response
 * listeners reach the private steps through the public static call* entries. Alipay results come
 * back through payHandler and WeChat results as an EventBus event in onPayEvent; both lead to
 * submitPaySuccess.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.OrderPaySuccessFragment;
import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment;
import com.alvezo.app.ballfriends.AddCommentFragment;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.EventBusEntity;
import com.alvezo.app.common.OrderStatus;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.appoint.AppointOrderPayDetailRequest;
import com.alvezo.app.model.request.appoint.CancelOrderRequest;
import com.alvezo.app.model.request.appoint.FinishOrderRequest;
import com.alvezo.app.model.request.appoint.PaySuccessOrderRequest;
import com.alvezo.app.model.request.ground.GroundOrderPayDetailRequest;
import com.alvezo.app.model.response.appoint.AppointOrderDetailModel;
import com.alvezo.app.model.response.appoint.AppointOrderDetailResponse;
import com.alvezo.app.model.response.ground.GroundOrderDetailModel;
import com.alvezo.app.model.response.ground.GroundOrderDetailResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.AppResponse;
import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.GroundOrderDetailDataListener;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import unnamed.OrderCancelDialogListener;
import unnamed.OrderDetailActionListener;
import unnamed.OrderDetailDataListener;
import unnamed.OrderDetailErrorListener;
import unnamed.OrderDetailIgnoreErrorListener;
import unnamed.CancelOrderIgnoreErrorListener;
import unnamed.PaySuccessIgnoreErrorListener;
import unnamed.GroundDetailIgnoreErrorListener;
import unnamed.OrderPaySuccessSelectListener;
import unnamed.SingleOrderPaySuccessSelectListener;
import unnamed.OrderDetailStatusListener;
import unnamed.OrderStatusDataListener;
import unnamed.FragmentSelectListener;
import unnamed.FragmentSelectResultListener;
import unnamed.SubmitDialogClickListener;
import unnamed.AndroidVersion;
import unnamed.WechatAlipayPayer;
import unnamed.ToastUtils;
import org.androidannotations.annotations.EFragment;
import unnamed.PayResultHandler;
import org.greenrobot.eventbus.Subscribe;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_order_detail)
public class OrderDetailFragment extends QiuFragment {

    @ViewById(value = R.id.orderStatusTv)
    TextView orderStatusTV;//订单状态
    @ViewById(value = R.id.orderNumberTv)
    TextView orderNumberTV;//订单号
    @ViewById(value = R.id.orderTimeTv)
    TextView orderTimeTV;//下单时间
    @ViewById(value = R.id.ballFriendNameTv)
    public TextView teacherNameTV;//球友名字
    @ViewById(value = R.id.ballFriendusernameTv)
    public TextView teacherNickTV;//球友昵称
    @ViewById(value = R.id.orderProjectTv)
    TextView projectTV;//所选项目
    @ViewById(value = R.id.orderGroundTv)
    TextView groundTV;//球馆名字
    @ViewById(value = R.id.reservationTimeTv)
    TextView reservTimeTV;//预约时间
    @ViewById(value = R.id.orderTimeCountTv)
    TextView orderTimeCountTV;//订单时长
    @ViewById(value = R.id.priceCountTv)
    TextView priceCountTV;//球馆的总费用
    @ViewById(value = R.id.DiscountTv)
    TextView discountTV;//球馆折扣的费用
    @ViewById(value = R.id.totalPriceTv)
    TextView totalPriceTV;//支付的总费用
    @ViewById(value = R.id.orderDetailBtn1)
    TextView orderDetailBtn1;//按钮1（完成订单、评价、支付订单）
    @ViewById(value = R.id.orderDetailBtn2)
    TextView orderDetailBtn2;//按钮2（重新预约、取消订单）
    @ViewById(value = R.id.orderDetailView)
    ScrollView orderDetailSlv;//显示信息的布局
    @ViewById(value = R.id.ballFriendUrlImagview)
    RoundedImageView ballFriendIv;//球友头像
    @ViewById(value = R.id.ballFriendLayout)
    public LinearLayout ballFriendLayout;//球友布局
    @ViewById(value = R.id.payLayout)
    LinearLayout payLayout;//支付布局
    @FragmentArg
    public int type;//订单类型（1为球馆订单）
    @ViewById(value = R.id.weixinRadioBtn)
    RadioButton weixinRB;//微信的选择按钮
    @ViewById(value = R.id.aliPayRadioBtn)
    RadioButton aliPayRB;//支付宝的选择按钮
    @FragmentArg
    public int appointmentId;
    /**
     * Amount handed to the payment calls as a decimal string. It stays "0.01" unless setPrice
     * replaces it, and pay multiplies it by 100 for WeChat.
     */
    private String price = "0.01";//费用
    public AppointOrderDetailModel appointOrderDetail;//球友订单
    public GroundOrderDetailModel groundOrderDetail;//球馆订单
    @FragmentArg
    public int orderId;//订单ID
    @FragmentArg
    public int teacherId;//教练ID
    /**
     * Never assigned in this class, so it is 0 unless code holding the public field sets it.
     * cancelOrder always sends it, and openAddComment sends it for ground orders.
     */
    public int objectId;//评价及取消订单的目标ID
    /**
     * Both click handlers branch on this field. renderOrderDetail takes its own status parameter
     * and does not update it, so the two must agree for a button's label to match its action.
     */
    public int orderStatus = 0;//订单状态
    /**
     * Target id in finishOrder for ground orders and the id passed to the ground page; stays 0 if
     * never set.
     */
    public int groundId = 0;//球馆ID
    /**
     * Argument bundles for the two pay-success pages. Any keys must be added before
     * openOrderPaySuccess or openSingleOrderPaySuccess runs, since those only add "from".
     */
    public Bundle orderPayArgs = new Bundle();
    public Bundle singleOrderPayArgs = new Bundle();

    /** Static entries for the listener classes, since the steps they run are private. */
    public static void callLoadGroundDetail(OrderDetailFragment fragment) {
        fragment.loadGroundDetail();
    }

    public static void callLoadAppointDetail(OrderDetailFragment fragment) {
        fragment.loadAppointDetail();
    }

    public static void callRenderOrderDetail(OrderDetailFragment fragment, int orderStatus, String groundName, String groundPrice, String projectName, String appointmentTime, String orderNum, String url, String orderTime, String hours, String paidPrice) {
        fragment.renderOrderDetail(orderStatus, groundName, groundPrice, projectName, appointmentTime, orderNum, url, orderTime, hours, paidPrice);
    }

    public static void callFinishOrder(OrderDetailFragment fragment, String submitToken) {
        fragment.finishOrder(submitToken);
    }

    public static void callCancelOrder(OrderDetailFragment fragment) {
        fragment.cancelOrder();
    }

    public static void callSubmitPaySuccess(OrderDetailFragment fragment, int payType) {
        fragment.submitPaySuccess(payType);
    }

    public static void callOpenOrderPaySuccess(OrderDetailFragment fragment) {
        fragment.openOrderPaySuccess();
    }

    public static void callOpenSingleOrderPaySuccess(OrderDetailFragment fragment) {
        fragment.openSingleOrderPaySuccess();
    }

    /**
     * getPrice and setPrice let other classes change the amount that pay() later sends.
     */
    public static String getPrice(OrderDetailFragment fragment) {
        return fragment.price;
    }

    public static void setPrice(OrderDetailFragment fragment, String price) {
        fragment.price = price;
    }

    @AfterViews
    void init() {
        // Registered here so that onPayEvent receives WeChat results; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // A ground order has no coach, so the ball-friend section is hidden for type 1 and shown
        // for every other type.
        if (type == 1) {
            loadGroundDetail();

            ballFriendLayout.setVisibility(View.GONE);
        } else {
            loadAppointDetail();

            ballFriendLayout.setVisibility(View.VISIBLE);
        }
    }
    //加载球馆详情信息
    private void loadGroundDetail() {
        GroundOrderPayDetailRequest req = new GroundOrderPayDetailRequest(getActivity());

        req.setOrderId(orderId);

        // The listeners keep this fragment, so the loaded data comes back into renderOrderDetail
        // through the static call* entries.
        loadData(req, GroundOrderDetailResponse.class, new GroundOrderDetailDataListener(this), new GroundDetailIgnoreErrorListener(this));
    }
    //加载球友详情信息
    private void loadAppointDetail() {
        AppointOrderPayDetailRequest req = new AppointOrderPayDetailRequest(getActivity());

        req.setOrderId(orderId);

        loadData(req, AppointOrderDetailResponse.class, new OrderDetailDataListener(this), new OrderDetailErrorListener(this));
    }

    //显示详情信息
    private void renderOrderDetail(int orderStatus, String groundName, String groundPrice, String projectName, String appointmentTime, String orderNum, String url, String orderTime, String hours, String paidPrice) {
        // Hidden first so that only status 1 shows the payment section again.
        payLayout.setVisibility(View.GONE);
        // Status 3 or 7 shows only button 1 ("finish order"). Status 4 shows only button 2
        // (rebook). Status 5 shows rebook and "rate". Status 1 shows "pay" and "cancel" plus the
        // payment section. Button 2's text is set for 3 or 7 even though it stays hidden.
        if(orderStatus == 3 || orderStatus == 7) {
            orderDetailBtn1.setVisibility(View.VISIBLE);
            orderDetailBtn2.setVisibility(View.GONE);
            orderDetailBtn1.setText("完成订单");
            orderDetailBtn2.setText("取消订单");
        }else if(orderStatus == 4) {
            orderDetailBtn1.setVisibility(View.GONE);
            orderDetailBtn2.setVisibility(View.VISIBLE);
            if(type == 1) {
                orderDetailBtn2.setText("重新预约");
            }else {
                orderDetailBtn2.setText("重新约TA");
            }
        } else if (orderStatus == 5) {
            orderDetailBtn1.setVisibility(View.VISIBLE);
            orderDetailBtn2.setVisibility(View.VISIBLE);
            if(type == 1) {
                orderDetailBtn2.setText("再次预约");
                orderDetailBtn1.setText("评价");
            }else {

                orderDetailBtn2.setText("再次约TA");
                orderDetailBtn1.setText("评价");
            }
        } else if (orderStatus == 1) {
            orderDetailBtn1.setVisibility(View.VISIBLE);
            orderDetailBtn2.setVisibility(View.VISIBLE);
            orderDetailBtn1.setText("支付订单");
            orderDetailBtn2.setText("取消订单");
            payLayout.setVisibility(View.VISIBLE);
        } else {
            orderDetailBtn1.setVisibility(View.GONE);
            orderDetailBtn2.setVisibility(View.GONE);
        }
        orderStatusTV.setText(OrderStatus.getName(orderStatus));
        groundTV.setText(groundName);
        priceCountTV.setText("\uffe5" + groundPrice);
        // Both strings must parse as numbers, or parseFloat throws. The discount is the difference
        // as a float, for example groundPrice "100" and paidPrice "80" give "￥20.0".
        discountTV.setText("\uffe5" + (Float.parseFloat(groundPrice) - Float.parseFloat(paidPrice)));
        totalPriceTV.setText("\uffe5" + paidPrice);
        projectTV.setText(projectName);
        reservTimeTV.setText(appointmentTime);
        orderNumberTV.setText(orderNum);
        orderTimeTV.setText(orderTime);
        orderTimeCountTV.setText(hours);

        ImageLoader.getInstance().displayImage(url, ballFriendIv, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        orderDetailSlv.setVisibility(View.VISIBLE);
        // The details become visible only after every field is filled, and the animation runs on
        // the scroll view's parent.
        addAnimForView((View)orderDetailSlv.getParent());
    }

    @Click(value = R.id.orderDetailBtn1)
    public void onFirstButtonClick() {
        // Repeated taps within ClickGuard's window are dropped, so one tap cannot open two dialogs
        // or start two payments.
        if (ClickGuard.isFastClick()) return;

        // These branches mirror the labels renderOrderDetail sets for the same status values.
        // Confirming the dialog reaches finishOrder through SubmitDialogClickListener.
        if(orderStatus == 3 || orderStatus == 7) {
            DialogUtil.showConfirmDialog("亲~ 确定已完成了该订单么？", "确定", "取消", getActivity(), new SubmitDialogClickListener(this));
        } else if (orderStatus == 5) {
            openAddComment();
        }else if (orderStatus == 1) {
            pay();
        }
    }

    @Click(value = R.id.orderDetailBtn2)
    public void onSecondButtonClick() {
        if (ClickGuard.isFastClick()) return;

        //取消订单
        if (orderStatus == 1) {
            DialogUtil.showConfirmDialog("亲~ 确定要取消订单么？", "确定", "取消", getActivity(), new OrderCancelDialogListener(this));
        } else if (orderStatus == 4) {
            //重新预约
            if (type == 1) {
                openGroundDetail();
            } else {
                openBallFriendDetail();
            }
        } else if (orderStatus == 5) {
            if (type == 1) {
                openGroundDetail();
            } else {
                openBallFriendDetail();
            }
        }
    }

    void openGroundDetail() {
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        // The ground page reads the id under "mGroundId"; it is 0 if groundId was never set.
        args.putInt("mGroundId", groundId);
        builder.setArguments(args);
        builder.setPage(FragmentFactory.create(GroundDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).setSelectListener(new FragmentSelectListener(this)).create().jumpToDefault();
    }

    @Click(value = R.id.ballLayout)
    public void onBallFriendClick() {
        if (ClickGuard.isFastClick()) return;

        openBallFriendDetail();
    }

    void openBallFriendDetail() {
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mDetailType", 2);
        // Requires appointOrderDetail to be non-null. This class never assigns it, so it must be
        // set from outside before this runs, or the call throws.
        args.putInt("mUserId", appointOrderDetail.getTeachUserId());
        builder.setArguments(args);
        builder.setPage(FragmentFactory.create(BallFriendsDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    private void openAddComment() {
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mType", type);
        // A ground is rated by its shop id, a coach by the coach's user id.
        args.putInt("mObjectId", type == 1 ? objectId : teacherId);
        builder.setArguments(args);

        builder.setPage(FragmentFactory.create(AddCommentFragment.class)).
                setManager(getActivity().getSupportFragmentManager()).setSelectListener(new FragmentSelectResultListener(this)).create().jumpToDefault();
    }

    /**
     * 完成订单
     */
    private void finishOrder(String submitToken) {
        FinishOrderRequest req = new FinishOrderRequest(getActivity());

        // The user id is kept as a string in preferences and parsed here; a missing or non-numeric
        // value makes parseInt throw. The same holds in cancelOrder and submitPaySuccess.
        req.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        req.setOrderId(orderId);
        req.setSubmitToken(submitToken);
        int reqType = type;
        // The target differs by order type. A ground order (type 1) sends groundId and any other
        // type sends appointmentId, for example type 2 with appointmentId 7 sends target 7.
        if (reqType == 1) {
            req.setTargetId(groundId);
        } else {
            req.setTargetId(appointmentId);
        }
        req.setType(reqType);
        loadData(req, AppResponse.class, new OrderStatusDataListener(this), new OrderDetailIgnoreErrorListener(this));
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        CancelOrderRequest req = new CancelOrderRequest(getActivity());

        req.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        req.setOrderId(orderId);
        // Unlike finishOrder, the target is objectId for every type.
        req.setTargetId(objectId);
        req.setType(type);
        loadData(req, AppResponse.class, new OrderDetailStatusListener(this), new CancelOrderIgnoreErrorListener(this));
    }

    @Click(value = R.id.groundLayout)
    public void onGroundClick() {
        if (ClickGuard.isFastClick()) return;

        openGroundDetail();
    }

    private void openAppraisalOrder() {
        if (ClickGuard.isFastClick()) return;

        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setPage(FragmentFactory.create(AppraisalOrderFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    @CheckedChange(value = R.id.weixinRadioBtn)
    public void onWeixinCheckedChanged(boolean isChecked) {
        // Checking one method unchecks the other, so at most one is selected. The unchecked button
        // then fires its own listener with false, which does nothing, so the two listeners do not
        // loop.
        if (isChecked) {
            aliPayRB.setChecked(false);
        }
    }

    @CheckedChange(value = R.id.aliPayRadioBtn)
    public void onAliPayCheckedChanged(boolean isChecked) {
        if (isChecked) {
            weixinRB.setChecked(false);
        }
    }

    void pay() {
        // With the isDev flag set, fixed amounts are charged instead of price.
        boolean isDev = getResources().getBoolean(R.bool.isDev);
        if (aliPayRB.isChecked()) {
            // Alipay takes the amount in yuan as a string and reports its result to payHandler.
            if (isDev)
                new WechatAlipayPayer(getActivity(), "sampleapp消费", "订单详情", "0.01", orderId + "").payWithAlipay(payHandler);
            else
                new WechatAlipayPayer(getActivity(), "sampleapp", "订单详情", price + "", orderId + "").payWithAlipay(payHandler);
        } else if (weixinRB.isChecked()) {
            // WeChat payment needs the WeChat app, checked by its package name, before a prepay
            // request is made.
            if (AndroidVersion.isAppInstalled("com.tencent.mm")) {
                // WeChat takes the amount in cents: price times 100 as a float string, so "12.5"
                // becomes "1250.0". The dev build sends "1".
                if (isDev)
                    new WechatAlipayPayer(getActivity(), "sampleapp消费", "订单详情", "1", orderId + "").requestWechatPrepay();
                else
                    new WechatAlipayPayer(getActivity(), "sampleapp消费", "订单详情", (Float.parseFloat(price) * 100.0F) + "", orderId + "").requestWechatPrepay();
            } else {
                DialogUtil.showMessage("亲~ 您没有安装微信手机客户端哦！", getActivity());
            }
        } else {
            // If neither radio button is checked, nothing is paid and the user is asked to choose
            // a method.
            DialogUtil.showMessage("请选择支付方式", getActivity());
        }
    }

    @Subscribe
    public void onPayEvent(EventBusEntity event) {
        // Type 1 means success and records a WeChat payment (payType 2); type 2 shows a failure
        // toast; any other type is ignored.
        if (event.mType == 1) {
            submitPaySuccess(2);
        } else if (event.mType == 2) {
            ToastUtils.show(getActivity(), "支付失败！");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so that events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Click(value = R.id.alipayLayout)
    public void onAliPayClick() {
        if (ClickGuard.isFastClick()) return;

        // Checking the radio button fires onAliPayCheckedChanged, which unchecks WeChat.
        aliPayRB.setChecked(true);
    }

    @Click(value = R.id.wechatPayBtn)
    public void onWeixinClick() {
        if (ClickGuard.isFastClick()) return;

        weixinRB.setChecked(true);
    }

    private void submitPaySuccess(int payType) {
        // payType 1 is logged as an Alipay payment and any other value as WeChat. The analytics
        // event is sent before the server request, whatever that request returns.
        if (payType == 1) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_ali.name());
        } else {
            MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_wechat.name());
        }

        PaySuccessOrderRequest request = new PaySuccessOrderRequest(getActivity());
        request.setOrderId(orderId);
        request.setPayType(payType);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new OrderDetailActionListener(this), new PaySuccessIgnoreErrorListener(this));
    }

    /**
     * Created with the fragment and holding it, so Alipay results passed to payWithAlipay are
     * handled against this instance.
     */
    public Handler payHandler = new PayResultHandler(this);

    private void openSingleOrderPaySuccess() {
        SingleOrderPaySuccessFragment fragment = FragmentFactory.create(SingleOrderPaySuccessFragment.class);

        FragmentPageBuilder builder = new FragmentPageBuilder();

        // Putting "from" again overwrites the earlier value, so repeated opens leave a single
        // entry.
        singleOrderPayArgs.putInt("from", 1);

        builder.setArguments(singleOrderPayArgs);

        builder.setSelectListener(new SingleOrderPaySuccessSelectListener(this));

        builder.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    private void openOrderPaySuccess() {
        OrderPaySuccessFragment fragment = FragmentFactory.create(OrderPaySuccessFragment.class);

        FragmentPageBuilder builder = new FragmentPageBuilder();

        // Same as the single-order page, but with orderPayArgs and OrderPaySuccessSelectListener.
        orderPayArgs.putInt("from", 1);

        builder.setArguments(orderPayArgs);

        builder.setSelectListener(new OrderPaySuccessSelectListener(this));

        builder.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }
}
