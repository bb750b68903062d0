/*
 * Shows the details of the current appointment order, read from the static
 * AppointmentFragment.appointResponse, and the users who have accepted it. init runs once the
 * views are injected: it wires the swipe refresh, load-more and item-click listeners and fills the
 * order fields. It then requests the acceptor list and starts an OrderCountdownTimer to the
 * order's expiry, which reloads that list every REFRESH_INTERVAL seconds and calls the
 * AppointmentRefreshCallback when time runs out. Request results go to listener objects built
 * around this fragment, which reach its private members through the static accessors at the end;
 * updateReceptList draws whatever receptUsers holds.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.request.appoint.CancelAppointRequest;
import com.alvezo.app.model.request.appoint.ReceptUserListAppointRequest;
import com.alvezo.app.model.response.appoint.ReceptAppointUserListResponse;
import com.alvezo.app.model.response.appoint.ReceptUserModel;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppointmentOrderCancelDialogListener;
import unnamed.AppointmentOrderCancelResponseListener;
import unnamed.AppointmentOrderErrorListener;
import unnamed.AppointmentOrderLoadMoreListener;
import unnamed.AppointmentOrderReceptErrorListener;
import unnamed.AppointmentOrderReceptUsersListener;
import unnamed.AppointmentOrderSelectionListener;
import unnamed.AppointmentOrderSwipeRefreshListener;
import unnamed.AppointmentRefreshCallback;
import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.ReceptUserAdapter;
import org.androidannotations.annotations.ViewById;

/**
 * 用户点击约球订单显示约球订单详情页
 */
@EFragment(R.layout.fragment_appointment_order)
public class AppointmentOrderFragment
        extends QiuFragment
        implements AdapterView.OnItemClickListener {

    /**
     * Both hold this fragment; setListeners attaches them to refreshLayout and listView.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new AppointmentOrderSwipeRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new AppointmentOrderLoadMoreListener(this);


    /**
     * 约球订单状态
     */
    @ViewById(R.id.appointStatusTv)
    TextView statusView;

    /**
     * 球种名称
     */
    @ViewById(R.id.projectNameTv)
    TextView projectNameView;

    /**
     * 性别
     */
    @ViewById(R.id.peilianGenderTv)
    TextView genderView;

    /**
     * 陪玩价格
     */
    @ViewById(R.id.peilianPriceTv)
    TextView priceView;

    /**
     * 时间
     */
    @ViewById(R.id.peiwanTimeTv)
    TextView timeView;

    /**
     * 场馆
     */
    @ViewById(R.id.peiwanGroundTv)
    TextView groundView;

    /**
     * 接单用户列表
     */
    @ViewById(R.id.userListView)
    BottomRefreshListView listView;

    /**
     * 接单用户数量
     */
    @ViewById(R.id.receptCountTv)
    TextView receptCountView;

    /**
     * 刷新接单用户
     */
    @ViewById(R.id.user_list_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * 接单用户列表包裹
     */
    @ViewById(R.id.receptUserListView)
    LinearLayout receptUserContainer;

    /**
     * Created on the first non-empty result and reused afterwards, so later results only swap its
     * data.
     */
    ReceptUserAdapter adapter;

    /**
     * 接单用户列表
     */
    private List<ReceptUserModel> receptUsers;
    public ReceptAppointUserListResponse userListResponse;
    /**
     * Told through fireCallback when the order expires, either immediately in startCountdown or
     * when the timer finishes; while null nobody is told.
     */
    AppointmentRefreshCallback listener;

    /**
     * Seconds between acceptor-list reloads during the countdown.
     */
    private static final int REFRESH_INTERVAL = 5;

    /**
     * 正在等待接单。。。 未超时预约  时间
     */
    private OrderCountdownTimer countDownTimer;
    /**
     * Seconds the current countdown started with; onTick measures each tick against this baseline.
     */
    Long countdownSeconds = 0L;

    @AfterViews
    void init() {
        // fillOrderDetails and startCountdown both do nothing when appointResponse.data is null,
        // which leaves only the listeners attached.
        setListeners();
        fillOrderDetails();
        startCountdown();
    }

    /**
     * 取消订单
     */
    @Click(R.id.cancelOrderBtn)
    public void onCancelClick() {
        // A click that ClickGuard flags as fast opens no dialog.
        if (!ClickGuard.isFastClick()) {
            DialogUtil.showConfirmDialog("确定要取消订单吗？", "确定", "取消", getActivity(), new AppointmentOrderCancelDialogListener(this));
        }
    }

    private void cancelAppointment() {
        CancelAppointRequest request = new CancelAppointRequest(getActivity());
        // The stored user id goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before any request is sent.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setAppointmentId(AppointmentFragment.appointResponse.data.getAppointmentId());

        // The reply goes to AppointmentOrderCancelResponseListener and failures to
        // AppointmentOrderErrorListener, both bound to this fragment.
        loadData(request, BaseResponse.class, new AppointmentOrderCancelResponseListener(this), new AppointmentOrderErrorListener(this));
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnLoadMoreListener(loadMoreListener);
        // Row taps go to onItemClick below.
        listView.setOnItemClickListener(this);
    }

    /**
     * 更新接单用户列表
     */
    public void updateReceptList() {
        // Null and empty lists are handled alike: the container is hidden and the send-tab flag is
        // cleared.
        if (receptUsers != null && receptUsers.size() != 0) {
            // These static flags are shared with AppointmentFragment and MainFragment, so this
            // result decides the mark on the main page.
            AppointmentFragment.sendTabShown = true;
            MainFragment.setAppointMarkVisible(View.VISIBLE);
            // For example, three users display as 接单用户(3).
            receptCountView.setText("接单用户" + "(" + receptUsers.size() + ")");
            receptUserContainer.setVisibility(View.VISIBLE);
            // Only the first non-empty result creates an adapter and binds it to listView.
            if (adapter != null) {
                adapter.setUsers(receptUsers);
            } else {
                adapter = new ReceptUserAdapter(getActivity(), receptUsers);
                listView.setAdapter(adapter);
            }
            addAnimForView((View) refreshLayout.getParent());
            refreshLayout.setVisibility(View.VISIBLE);
            // Ends both the pull-to-refresh spinner and the bottom load-more state, whichever one
            // started the request.
            refreshLayout.setRefreshing(false);
            listView.onLoadMoreComplete();
        } else {
            receptUserContainer.setVisibility(View.INVISIBLE);
            AppointmentFragment.sendTabShown = false;
            // The mark is hidden only when the circle flag is also off, because either source
            // keeps it shown.
            if (!AppointmentFragment.appointmentCircleVisible) {
                MainFragment.setAppointMarkVisible(View.GONE);
            }
        }
    }

    /**
     * 填充详情
     */
    private void fillOrderDetails() {
        // Without order data no field is filled and no acceptor request is sent.
        if (AppointmentFragment.appointResponse.data != null) {
            int gender = AppointmentFragment.appointResponse.data.getGenderRequirement();
            String genderString = "";
            // Gender code 1 shows 男, 2 shows 女, and any other value shows 性别不限.
            if (gender == 1) {
                genderString = "男";
            } else if (gender == 2) {
                genderString = "女";
            } else {
                genderString = "性别不限";
            }

            int appointType = AppointmentFragment.appointResponse.data.getType();
            projectNameView.setText(BallType.getName(appointType));
            genderView.setText(genderString);
            int price = AppointmentFragment.appointResponse.data.getPrice();

            // A price of 0 means no limit; 80, for example, displays as 80元/小时.
            priceView.setText(price == 0 ? "价格不限" : price + "元/小时");
            timeView.setText("时间：" + DateUtil.format(AppointmentFragment.appointResponse.data.getAppointmentTime(), "MM-dd HH:00") + "  " + AppointmentFragment.appointResponse.data.getDuration() + "小时");
            groundView.setText("场馆：" + AppointmentFragment.appointResponse.data.getShopName());

            //载入接单用户
            loadReceptUsers();
        }
    }

    /**
     * 加载接单用户列表
     */
    public void refreshReceptUsers() {
        // Public entry for callers outside the class; it does the same as loadReceptUsers.
        loadReceptUsers();
    }

    private void loadReceptUsers() {
        if (getActivity() == null) { //Fragment 可能已经被移除
            return;
        }

        final String latitude = getPerf().getString(R.string.latitude);
        final String longitude = getPerf().getString(R.string.longitude);
        // Missing or empty coordinates are sent as 0; any other string must parse as a BigDecimal,
        // or the constructor throws NumberFormatException.
        String mLatitude = (latitude == null || latitude.equals("")) ? "0" : latitude;
        String mLongitude = (longitude == null || longitude.equals("")) ? "0" : longitude;
        ReceptUserListAppointRequest request = new ReceptUserListAppointRequest(getActivity());
        request.setAppointmentId(AppointmentFragment.appointResponse.data.getAppointmentId());
        request.setLat(new BigDecimal(mLatitude));
        request.setLon(new BigDecimal(mLongitude));
        // The reply goes to AppointmentOrderReceptUsersListener and failures to
        // AppointmentOrderReceptErrorListener, both bound to this fragment.
        loadData(request, ReceptAppointUserListResponse.class, new AppointmentOrderReceptUsersListener(this), new AppointmentOrderReceptErrorListener(this));
    }

    /**
     * 显示接单用户陪玩详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentPageBuilder launcher = new FragmentPageBuilder();
        Bundle b = new Bundle();
        b.putInt("mDetailType", 1);
        // position indexes receptUsers directly, which lines up with the rows because the adapter
        // was given this same list.
        b.putInt("mUserId", receptUsers.get(position).getUserId());
        b.putInt("mAppointmentId", AppointmentFragment.appointResponse.data.getAppointmentId());
        launcher.setArguments(b);
        // Opens the ball-friend detail page with detail type 1 for the tapped user, with an
        // AppointmentOrderSelectionListener bound to this fragment as its select listener.
        launcher.setPageClass(FragmentFactory.getPageClass(BallFriendsDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).setSelectListener(new AppointmentOrderSelectionListener(this)).create().jumpToDefault();
    }

    /**
     * Inner, non-static class, so each tick can update statusView and reload the enclosing
     * fragment's list.
     */
    public class OrderCountdownTimer extends CountDownTimer {

        public OrderCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reached when the countdown runs out; the callback then reports the expiry.
            statusView.setText("finish");
            fireCallback();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Despite its name this holds whole seconds remaining, e.g. 1,495,400 ms gives 1495.
            // With countdownSeconds 1500, the difference is 5, divisible by REFRESH_INTERVAL, so
            // the list reloads; at 1497 it does not.
            int timeElapsed = (int) (millisUntilFinished / 1000);
            statusView.setText("正在等待陪练接单...(" + DateUtil.formatSeconds(timeElapsed) + ")");
            // 每隔 REFRESH_INTERVAL 秒刷新接单用户，剩余 10 秒内不再刷新
            if ((countdownSeconds - timeElapsed) % REFRESH_INTERVAL == 0 && timeElapsed > 10)
                loadReceptUsers();
        }

    }

    /**
     * 开始订单预约计时器
     */
    private void startCountdown() {
        // Without data there is no timer and no callback.
        if (AppointmentFragment.appointResponse.data == null) {
            return;
        }

        Long appontTime = AppointmentFragment.appointResponse.data.getCreateTime();
        Long serverTime = AppointmentFragment.appointResponse.data.getServerDate();
        // Without a server timestamp the device clock serves as the current time.
        if (serverTime == null) {
            serverTime = System.currentTimeMillis();
        }
        Long timeElapsed = DateUtil.getTimeOffset(serverTime, appontTime);
        // The expiry setting is multiplied by 60 and compared in seconds, so it counts minutes;
        // 30, for example, gives 1800.
        final long timeOut = AppointmentFragment.appointResponse.data.getAppointmentBallExpireTime() * 60L;
        // The timer starts only while at least two seconds remain: timeOut 1800 with 300 elapsed
        // starts a 1500-second countdown, while 1799 elapsed counts as expired.
        if (timeElapsed < timeOut - 1) {
            countdownSeconds = timeOut - timeElapsed;
            countdownSeconds = countdownSeconds == 0 ? 1 : countdownSeconds;
            countDownTimer = new OrderCountdownTimer(countdownSeconds * 1000, 1000);
            countDownTimer.start();
        } else {//约球已过期，结束预约流程
            statusView.setText("约球订单已过期！");
            fireCallback();
            // Cancels a timer left from an earlier start, if any.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /** 约球过期回调 */
    private void fireCallback() {
        if (listener != null) {

            listener.onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer together with the view, so ticks no longer touch statusView or start
        // requests after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * A listener set after init misses the immediate expiry call from startCountdown but still
     * receives the timer's onFinish.
     */
    public void setListener(AppointmentRefreshCallback listener) {
        this.listener = listener;
    }

    /** Accessors for the listeners in package unnamed. */
    public static void cancelOrder(AppointmentOrderFragment fragment) {
        fragment.cancelAppointment();
    }

    public static void notifyOrderExpired(AppointmentOrderFragment fragment) {
        fragment.fireCallback();
    }

    public static void reloadReceptUsers(AppointmentOrderFragment fragment) {
        fragment.loadReceptUsers();
    }

    /**
     * Stores the list without redrawing; updateReceptList has to run to show it.
     */
    public static void setReceptUsers(AppointmentOrderFragment fragment, List<ReceptUserModel> users) {
        fragment.receptUsers = users;
    }

    public static OrderCountdownTimer getCountDownTimer(AppointmentOrderFragment fragment) {
        return fragment.countDownTimer;
    }

    /**
     * Replacing the field does not cancel the timer it held before.
     */
    public static void setCountDownTimer(AppointmentOrderFragment fragment, OrderCountdownTimer timer) {
        fragment.countDownTimer = timer;
    }
}
