/*
 * Runs a one-to-one booking and payment screen: the user fills in project, ground, time, duration
 * and a pay method, confirms, and the order is sent and then paid through Alipay or WeChat.
 * appointType picks the mode: 2 prefills everything from the shared
 * AppointmentFragment.appointResponse and locks the pickers, while 1 leaves project, time and
 * duration editable. Dialog buttons and network callbacks are handled by listener objects built
 * with this fragment, which reach the private request, payment and navigation steps through the
 * public static methods at the end. Pay outcomes come back through payHandler for Alipay and as
 * EventBusEntity events to onPayEvent. The public fields gameType, shopId, totalPrice, orderNumber
 * and orderId carry the order between these steps.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.common.EventBusEntity;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.appoint.PaySuccessOrderRequest;
import com.alvezo.app.model.request.appoint.SelectTeacherRequest;
import com.alvezo.app.model.request.appoint.SendAppointToBallfriendRequest;
import com.alvezo.app.model.request.ballfriends.MakeAppointBallfriendRequest;
import com.alvezo.app.model.response.appoint.SendAppointResponse;
import com.alvezo.app.model.response.ballfriends.MakeAppointBallFriendResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.pickerview.TimePopupWindow;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppResponse;
import unnamed.AndroidVersion;
import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import unnamed.SingleAppointmentBallFriendsListener;
import unnamed.SingleAppointmentBallTypeCallback;
import unnamed.SingleAppointmentConfirmDialogListener;
import unnamed.SingleAppointmentDurationPickedListener;
import unnamed.SingleAppointmentGroundSelectionCallback;
import unnamed.SingleAppointmentLoadErrorListener;
import unnamed.SingleAppointmentNegativeDialogListener;
import unnamed.SingleAppointmentOrderErrorListener;
import unnamed.SingleAppointmentPayDataListener;
import unnamed.SingleAppointmentPayErrorListener;
import unnamed.SingleAppointmentPayFailedDialogListener;
import unnamed.SingleAppointmentPayResultHandler;
import unnamed.SingleAppointmentPositiveDialogListener;
import unnamed.SingleAppointmentRefreshDataListener;
import unnamed.SingleAppointmentSelectionCallback;
import unnamed.SingleAppointmentSubmitDataListener;
import unnamed.SingleAppointmentSubmitErrorListener;
import unnamed.SingleAppointmentTimePickedListener;
import unnamed.ToastUtils;
import unnamed.WechatAlipayPayer;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;

@EFragment(R.layout.fragment_single_appointment)
public class SingleAppointmentFragment extends QiuFragment {

    public SendAppointResponse appointResponse;

    @FragmentArg
    public int appointmentId;
    /**
     * 1 makes project, time and duration editable and uses the "send booking" confirmation; 2
     * prefills from AppointmentFragment.appointResponse and hides the arrows; any other value,
     * including 0 when the argument is missing, leaves the fields empty and the pickers disabled.
     */
    @FragmentArg
    int appointType;
    @FragmentArg
    int acceptUserId;
    @FragmentArg
    int userGender;
    /**
     * Price per hour; multiplied by the duration to get totalPrice and divided back out in
     * sendAppointToBallfriendRequest, so it must not be 0 there.
     */
    @FragmentArg
    public int unitPrice;
    @FragmentArg
    String userName;
    @FragmentArg
    String userUrl;

    /**
     * Defaults to 1, is replaced by the response type in mode 2, and is sent both as the request
     * type and as mGroundType to the ground list.
     */
    public int gameType = 1;
    public int shopId;
    /**
     * Stays 0 unless fillOrderInfo, startPayment or outside code sets it; both payment channels
     * and the success page build their amount from it.
     */
    public int totalPrice = 0;
    public String orderNumber;
    /**
     * Null until an order exists; startPayment does nothing while it is null, and openPaySuccess
     * unboxes it, so that method needs it set.
     */
    public Integer orderId;

    @ViewById(R.id.peilianNameTv)
    TextView coachNameTv;
    @ViewById(R.id.qiuqiuIdTv)
    TextView qiuqiuIdTv;
    @ViewById(R.id.timeTv)
    public TextView timeTv;
    @ViewById(R.id.timeCountTv)
    public TextView timeCountTv;
    @ViewById(R.id.priceTv)
    public TextView priceTv;
    @ViewById(R.id.priceCountTv)
    public TextView priceCountTv;
    @ViewById(R.id.projectNameTv)
    public TextView projectNameTv;
    @ViewById(R.id.groundNameTv)
    public TextView groundNameTv;

    @ViewById(R.id.projectRightArrowImg)
    ImageView projectArrowImg;
    @ViewById(R.id.groundRightArrowImg)
    ImageView groundArrowImg;
    @ViewById(R.id.timeRightArrowImg)
    ImageView timeArrowImg;
    @ViewById(R.id.rewardRightArrowImg)
    ImageView rewardArrowImg;

    @ViewById(R.id.singleLayout)
    RelativeLayout singleLayout;
    @ViewById(R.id.selectProject)
    RelativeLayout selectProjectLayout;

    @ViewById(R.id.ballFriendsImg)
    RoundedImageView ballFriendsImg;

    @ViewById(R.id.weixinRadioBtn)
    RadioButton weixinRadioBtn;
    @ViewById(R.id.aliPayRadioBtn)
    RadioButton aliPayRadioBtn;

    @FragmentArg
    ArrayList<Integer> ballTypes;

    /**
     * Replaced on every time or duration tap, so only the latest popup and its listener are held.
     */
    TimePopupWindow timePicker;

    /**
     * While false, both system back and the top bar show the exit dialog instead of leaving.
     */
    public boolean canGoBack = true;
    public boolean payPending = false;

    /**
     * Built with this fragment so its callbacks can act on it; startPayment hands it to the Alipay
     * payer only.
     */
    public Handler payHandler = new SingleAppointmentPayResultHandler(this);

    /**
     * Runs from the subclass's onViewChanged, after the views are bound and the arguments
     * injected.
     */
    @AfterViews
    void initView() {
        // Paired with the unregister in onDestroy; without it onPayEvent receives no pay events.
        EventBus.getDefault().register(this);
        fillOrderInfo();
        if (userName != null)
            coachNameTv.setText(userName);
        // An acceptUserId of 0 is treated as absent and leaves the id text as laid out.
        if (acceptUserId != 0)
            qiuqiuIdTv.setText("" + acceptUserId);
        if (userUrl != null) {
            ImageLoader.getInstance().displayImage(userUrl, ballFriendsImg, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        }
    }

    @Override
    public boolean canFragmentGoback(int result) {
        // Blocks the back action and offers the exit dialog instead; otherwise QiuFragment
        // decides.
        if (!canGoBack) {
            showExitDialog();
            return false;
        } else
            return super.canFragmentGoback(result);
    }

    @Click(R.id.topLayout)
    public void onBackClicked() {
        // A tap that ClickGuard reports as too fast is dropped, so one press cannot remove the
        // page twice.
        if (ClickGuard.isFastClick())
            return;
        if (!canGoBack)
            showExitDialog();
        else
            remove();
    }

    private void showExitDialog() {
        // Tells the user the booking order exists but is not yet paid, offering to exit or go pay;
        // what each button does lives in the listeners built with this fragment.
        DialogUtil.showConfirmDialog("您的约球订单已生成，但尚未支付成功，确定退出？", "退出", "去支付", getActivity(),
                new SingleAppointmentPayFailedDialogListener(this),
                new SingleAppointmentPositiveDialogListener(this));
    }

    /**
     * Only mode 2 fills anything. Example: duration 2 and unitPrice 80 give priceCountTv "160元",
     * priceTv "160元(80元*2)" and totalPrice 160, and gameType and shopId are taken from the
     * response.
     */
    private void fillOrderInfo() {
        if (appointType == 2) {
            projectArrowImg.setVisibility(View.GONE);
            groundArrowImg.setVisibility(View.GONE);
            timeArrowImg.setVisibility(View.GONE);
            rewardArrowImg.setVisibility(View.GONE);

            projectNameTv.setText(BallType.getName(AppointmentFragment.appointResponse.data.getType()));
            groundNameTv.setText(AppointmentFragment.appointResponse.data.getShopName());
            // The time is cut to the hour and ":00:00" is appended, so a time of 14:35 shows as
            // the date followed by 14:00:00.
            timeTv.setText(DateUtil.format(AppointmentFragment.appointResponse.data.getAppointmentTime(), "yyyy-MM-dd HH") + ":00:00");
            timeCountTv.setText(AppointmentFragment.appointResponse.data.getDuration() + "小时");
            priceCountTv.setText(AppointmentFragment.appointResponse.data.getDuration() * unitPrice + "元");

            totalPrice = AppointmentFragment.appointResponse.data.getDuration() * unitPrice;
            priceTv.setText(totalPrice + "元(" + unitPrice + "元*" + AppointmentFragment.appointResponse.data.getDuration() + ")");
            gameType = AppointmentFragment.appointResponse.data.getType();
            shopId = AppointmentFragment.appointResponse.data.getShopId();
        }
    }

    @Click(R.id.sendAppointmentBtn)
    public void onSubmitClick() {
        if (ClickGuard.isFastClick())
            return;
        // Checks, in this order, that project, ground, time and duration texts are non-empty and a
        // pay method is checked; the first gap shows its toast and stops, so no dialog opens.
        if (TextUtils.isEmpty(projectNameTv.getText().toString())) {
            ToastUtils.show(getActivity(), "亲~ 请选择陪练项目哦！");
        } else if (TextUtils.isEmpty(groundNameTv.getText().toString())) {
            ToastUtils.show(getActivity(), "亲~ 请选择场馆哦！");
        } else if (TextUtils.isEmpty(timeTv.getText().toString())) {
            ToastUtils.show(getActivity(), "亲~ 请选择预定时间哦！");
        } else if (TextUtils.isEmpty(timeCountTv.getText().toString())) {
            ToastUtils.show(getActivity(), "亲~ 请选择预定时长哦！");
        } else if (!weixinRadioBtn.isChecked() && !aliPayRadioBtn.isChecked()) {
            ToastUtils.show(getActivity(), "亲~ 请选择支付方式哦！");
        } else if (appointType == 1) {
            // Mode 1 asks to send the booking and pay; every other mode asks to choose this player
            // and pay, each with its own listener.
            DialogUtil.showConfirmDialog("确定向该球星发起约球并支付订单吗？", "确定", "取消", getActivity(),
                    new SingleAppointmentNegativeDialogListener(this));
        } else
            DialogUtil.showConfirmDialog("确定选择该球星并支付订单吗？", "确定", "取消", getActivity(),
                    new SingleAppointmentConfirmDialogListener(this));
    }

    /**
     * Builds a new booking from the current user to acceptUserId from gameType, shopId, totalPrice
     * and the time text; issue type and gender requirement are fixed at 2.
     */
    private void sendAppointToBallfriendRequest() {
        SendAppointToBallfriendRequest request = new SendAppointToBallfriendRequest(getActivity());
        // Integer.parseInt throws NumberFormatException if the stored user id is missing or not
        // numeric; the same holds in every request below.
        request.setIssueUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIssueType(2);
        request.setAcceptUserId(acceptUserId);
        request.setGenderRequirement(2);
        request.setType(gameType);
        request.setShopId(shopId);
        request.setPrice(totalPrice);
        request.setAppointmentTime(timeTv.getText().toString());
        // The duration is recovered by integer division, e.g. 160 / 80 = 2; a unitPrice of 0
        // throws ArithmeticException.
        request.setDuration(totalPrice / unitPrice);
        loadData(request, SendAppointResponse.class, new SingleAppointmentSubmitDataListener(this),
                new SingleAppointmentSubmitErrorListener(this));
    }

    /**
     * Asks the server to assign acceptUserId as teacher for the existing appointmentId on behalf
     * of the current user.
     */
    private void selectTeacherRequest() {
        SelectTeacherRequest request = new SelectTeacherRequest(getActivity());
        request.setAppointmentId(appointmentId);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setTeachUserId(acceptUserId);
        loadData(request, AppResponse.class,
                new SingleAppointmentPayDataListener(this), new SingleAppointmentPayErrorListener(this));
    }

    /**
     * Whatever int the caller passes is sent as the target id; the source is fixed at 1.
     */
    private void makeAppointBallfriendRequest(int genderRes) {
        MakeAppointBallfriendRequest request = new MakeAppointBallfriendRequest(getActivity());
        request.setTargetId(genderRes);
        request.setTeachUserId(acceptUserId);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setSource(1);
        loadData(request, MakeAppointBallFriendResponse.class, new SingleAppointmentBallFriendsListener(this),
                new SingleAppointmentOrderErrorListener(this));
    }

    /**
     * Does nothing until orderId is set, and nothing if neither radio button is checked; otherwise
     * it pays through the checked channel.
     */
    private void startPayment() {
        if (orderId != null) {
            // In mode 2 the price is recomputed from the shared response just before paying, so it
            // matches what fillOrderInfo showed.
            if (appointType == 2)
                totalPrice = AppointmentFragment.appointResponse.data.getDuration() * unitPrice;
            // When the isDev resource is true, both channels send a fixed small amount instead of
            // totalPrice.
            boolean isDev = getResources().getBoolean(R.bool.isDev);
            //支付宝
            if (aliPayRadioBtn.isChecked()) {
                if (isDev)
                    new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "0.01", String.valueOf(orderId)).payWithAlipay(payHandler);
                else
                    new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "" + totalPrice, String.valueOf(orderId)).payWithAlipay(payHandler);
            }//微信
            else if (weixinRadioBtn.isChecked()) {
                // WeChat pay needs the WeChat app package installed; otherwise only a message is
                // shown and no request is made.
                if (AndroidVersion.isAppInstalled("com.tencent.mm")) {
                    if (isDev)
                        new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "1", String.valueOf(orderId)).requestWechatPrepay();
                    else
                        new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "" + (totalPrice * 100), String.valueOf(orderId)).requestWechatPrepay();
                } else
                    DialogUtil.showMessage("亲~ 您没有安装微信手机客户端哦！", getActivity());
            }
        }
    }

    @Subscribe
    public void onPayEvent(EventBusEntity entity) {
        // mType 1 reports a successful payment to the server, mType 2 shows a failure toast and
        // locks back navigation, and any other value is ignored.
        if (entity.mType == 1) {
            //1:支付宝 2:微信
            submitPayType(2);
        } else if (entity.mType == 2) {
            ToastUtils.show(getActivity(), "支付失败！");
            canGoBack = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the success page with the order details; text values are read from the views at this
     * moment, and putInt unboxes orderId, which throws NullPointerException if it is still null.
     */
    private void openPaySuccess() {
        SingleOrderPaySuccessFragment fragment = FragmentFactory.create(SingleOrderPaySuccessFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();

        Bundle bundle = new Bundle();
        bundle.putInt("mOrderId", orderId);
        bundle.putInt("mOrderType", 1);
        bundle.putString("mUserPrice", "" + totalPrice);
        bundle.putInt("mUserGender", userGender);
        bundle.putInt("mUserId", acceptUserId);
        bundle.putInt("mGroundId", shopId);
        bundle.putString("mOrderNumber", orderNumber);
        bundle.putString("mGroundUrl", userUrl);
        bundle.putString("mUserHeaderUrl", userUrl);
        bundle.putString("mGroundName", groundNameTv.getText().toString());
        bundle.putString("mUserName", userName);
        bundle.putString("mTimeStr", timeTv.getText().toString());
        bundle.putString("mProjectName", projectNameTv.getText().toString());


        builder.setArguments(bundle);
        // The success page's result comes back through a callback built with this fragment.
        builder.setSelectListener(new SingleAppointmentSelectionCallback(this));
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * Type 1 logs the Alipay analytics event and any other value logs the WeChat one; then the
     * order id, pay type and user id are sent in a PaySuccessOrderRequest.
     */
    private void submitPayType(int type) {
        if (type == 1)
            MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_ali.name());
        else
            MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_wechat.name());

        PaySuccessOrderRequest request = new PaySuccessOrderRequest(getActivity());
        request.setOrderId(orderId);
        request.setPayType(type);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new SingleAppointmentRefreshDataListener(this),
                new SingleAppointmentLoadErrorListener(this));
    }

    /**
     * Open in every mode, unlike the other pickers; gameType goes as mGroundType, and the chosen
     * ground returns through the ground selection callback.
     */
    @Click(R.id.selectGroundLayout)
    public void onSelectGround() {
        if (ClickGuard.isFastClick())
            return;
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mGroundType", gameType);

        builder.setArguments(bundle);
        builder.setPage(FragmentFactory.create(SelectGroundListFragment.class))
                .setSelectListener(new SingleAppointmentGroundSelectionCallback(this))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    @Click(R.id.selectTimeLayout)
    public void onSelectTime() {
        // The time and duration pickers only open in mode 1.
        if (ClickGuard.isFastClick() || (appointType != 1))
            return;
        buildTimePicker();
        timePicker.a(timeTv, 80, 0, 0, new Date());
    }

    @Click(R.id.selectTimeCountLayout)
    public void onSelectTimeCount() {
        if (ClickGuard.isFastClick() || (appointType != 1))
            return;
        buildTimeCountPicker();
        timePicker.a(timeCountTv, 80, 0, 0, new Date());
    }

    /**
     * Builds a fresh year-month-day-hour popup bound to the time-picked listener; a failed date
     * parse is printed and the rest of the setup still runs.
     */
    private void buildTimePicker() {
        timePicker = new TimePopupWindow(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY_HOURS);
        try {
            timePicker.a(DateUtil.parse("1990-1-1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        timePicker.a(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
        timePicker.a(new SingleAppointmentTimePickedListener(this));
    }

    /**
     * Builds a fresh NUMBER-type popup bound to the duration-picked listener; a failed parse is
     * printed and setup continues.
     */
    private void buildTimeCountPicker() {
        timePicker = new TimePopupWindow(getActivity(), TimePopupWindow.Type.NUMBER);
        try {
            timePicker.a(DateUtil.parse("2015-01-01 01:01:01", "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        timePicker.a(1900, calendar.get(Calendar.YEAR));
        timePicker.a(new SingleAppointmentDurationPickedListener(this));
    }

    @Click(R.id.selectProject)
    public void onSelectProject() {
        // Project choice is mode 1 only; the ballTypes argument list is passed on, and the page
        // opens without animation with its result returned through the ball type callback.
        if (ClickGuard.isFastClick() || (appointType != 1))
            return;
        FragmentPageBuilder builder = new FragmentPageBuilder();

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("ballTypes", ballTypes);

        builder.setArguments(bundle);
        builder.setPage(FragmentFactory.create(SelectProjectFragment.class))
                .setAnimated(false)
                .setSelectListener(new SingleAppointmentBallTypeCallback(this))
                .setManager(getActivity().getSupportFragmentManager()).create().jump(1);
    }

    @Click(R.id.wechatPayBtn)
    public void onWeixinClicked() {
        if (ClickGuard.isFastClick())
            return;
        // Tapping the row checks the radio button, and the checked-change handlers below keep only
        // one selected.
        weixinRadioBtn.setChecked(true);
    }

    @Click(R.id.alipayLayout)
    public void onAliPayClicked() {
        if (ClickGuard.isFastClick())
            return;
        aliPayRadioBtn.setChecked(true);
    }

    /**
     * Checking one radio button unchecks the other; that uncheck calls the other handler with
     * false, which does nothing, so the two never loop.
     */
    @CheckedChange(R.id.weixinRadioBtn)
    public void onWeixinCheckedChanged(boolean isCheck) {
        if (isCheck)
            aliPayRadioBtn.setChecked(false);
    }

    @CheckedChange(R.id.aliPayRadioBtn)
    public void onAliPayCheckedChanged(boolean isCheck) {
        if (isCheck)
            weixinRadioBtn.setChecked(false);
    }

    /** Accessors for the listeners in package unnamed. */
    public static void startPay(SingleAppointmentFragment fragment) {
        fragment.startPayment();
    }

    /**
     * The int given here becomes the request's target id; the appointmentId field is not used.
     */
    public static void makeAppointBallfriend(SingleAppointmentFragment fragment, int appointmentId) {
        fragment.makeAppointBallfriendRequest(appointmentId);
    }

    public static void selectTeacher(SingleAppointmentFragment fragment) {
        fragment.selectTeacherRequest();
    }

    public static void sendAppointToBallfriend(SingleAppointmentFragment fragment) {
        fragment.sendAppointToBallfriendRequest();
    }

    public static void submitPayResult(SingleAppointmentFragment fragment, int payType) {
        fragment.submitPayType(payType);
    }

    public static void goPaySuccessPage(SingleAppointmentFragment fragment) {
        fragment.openPaySuccess();
    }
}
