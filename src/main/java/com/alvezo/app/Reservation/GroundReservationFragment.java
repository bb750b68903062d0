package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.request.ground.GroundDataRequest;
import com.alvezo.app.model.request.ground.MakeGroundOrderRequest;
import com.alvezo.app.model.request.ground.TableOrderModel;
import com.alvezo.app.model.response.ground.GroundDataResponse;
import com.alvezo.app.model.response.ground.GroundTableDataModel;
import com.alvezo.app.model.response.ground.MakeGroundOrderResponse;
import com.alvezo.app.widget.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.GroundOrderDataListener;
import unnamed.GroundOrderErrorListener;
import unnamed.GroundPriceSlotClickListener;
import unnamed.GroundReservationDataListener;
import unnamed.GroundReservationErrorListener;
import unnamed.GroundReservationPayCallback;
import org.androidannotations.annotations.EFragment;
import unnamed.ToastUtils;

/**
 * Booking page of one ground: the next seven days, and for the chosen day a grid of table rows
 * against hours with the price of each slot, as the server sends it. Picked slots (one row,
 * consecutive hours) become an order, which then goes on to the pay page.
 */
@EFragment(R.layout.fragment_ground_reservation)
public class GroundReservationFragment extends QiuFragment {

    /** Days offered, today first. */
    static final int DAY_COUNT = 7;

    TextView week1Tv, week2Tv, week3Tv, week4Tv, week5Tv, week6Tv, week7Tv;
    TextView date1Tv, date2Tv, date3Tv, date4Tv, date5Tv, date6Tv, date7Tv;
    LinearLayout weekLayout1, weekLayout2, weekLayout3, weekLayout4, weekLayout5, weekLayout6, weekLayout7;
    LinearLayout warningLayout;
    RelativeLayout bottomLayout;
    LinearLayout groundListLayout;
    LinearLayout titleLayout;
    LinearLayout timeLayout;
    MyHorizontalScrollView titleScrollLayout;
    MyHorizontalScrollView dataScrollView;
    TextView dateTv;
    TextView infoTv;

    @FragmentArg
    String userDiscount;
    @FragmentArg
    String groundName;
    @FragmentArg
    int groundId;
    @FragmentArg
    int groundType;
    @FragmentArg
    String groundUrl;

    /** Table names, one per row of the grid. */
    public LinearLayout tableNameLayout;
    /** Hour titles above the grid, scrolled with it. */
    public LinearLayout hourLayout;
    /** One horizontal row of slot views per table; slot j of row i is hour j of table i. */
    public LinearLayout priceLayout;

    public GroundDataResponse groundDataResponse;
    public List<GroundTableDataModel> tableList;

    public Integer orderId;
    public String orderNum;

    private final List<TableOrderModel> selectedOrders = new ArrayList<TableOrderModel>();
    private final List<Bundle> unpaidOrders = new ArrayList<Bundle>();
    private Bundle unpaidOrder;

    private final String[] dates = new String[DAY_COUNT];
    private int selectedDay = 0;
    private int totalPrice = 0;

    private TextView[] weekTvs;
    private TextView[] dateTvs;
    private LinearLayout[] weekLayouts;

    @AfterViews
    void bindViews() {
        weekTvs = new TextView[]{week1Tv, week2Tv, week3Tv, week4Tv, week5Tv, week6Tv, week7Tv};
        dateTvs = new TextView[]{date1Tv, date2Tv, date3Tv, date4Tv, date5Tv, date6Tv, date7Tv};
        weekLayouts = new LinearLayout[]{weekLayout1, weekLayout2, weekLayout3, weekLayout4, weekLayout5,
                weekLayout6, weekLayout7};

        // Each scroll view holds one child: the hour titles above, the slot rows below.
        tableNameLayout = new LinearLayout(getActivity());
        tableNameLayout.setOrientation(LinearLayout.VERTICAL);
        groundListLayout.addView(tableNameLayout);
        hourLayout = new LinearLayout(getActivity());
        hourLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleScrollLayout.addView(hourLayout);
        priceLayout = new LinearLayout(getActivity());
        priceLayout.setOrientation(LinearLayout.VERTICAL);
        dataScrollView.addView(priceLayout);
        dataScrollView.setScrollView(titleScrollLayout);
        titleScrollLayout.setScrollView(dataScrollView);

        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < DAY_COUNT; i++) {
            Date day = calendar.getTime();
            dates[i] = DateUtil.format(day, "yyyy-MM-dd");
            dateTvs[i].setText(DateUtil.format(day, "MM-dd"));
            if (i == 0)
                weekTvs[i].setText("今天");
            else if (i == 1)
                weekTvs[i].setText("明天");
            else
                weekTvs[i].setText("周" + DateUtil.getWeekDay(dates[i]).substring(2));
            weekLayouts[i].setOnClickListener(new DayClickListener(i));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        selectDay(0);
    }

    /**
     * Shows the day as chosen, drops the slots picked on the day before and asks for this day's grid.
     */
    private void selectDay(int day) {
        selectedDay = day;
        for (int i = 0; i < DAY_COUNT; i++) {
            weekLayouts[i].setSelected(i == day);
            int color = getResources().getColor(i == day ? R.color.title_select : R.color.text_primary);
            weekTvs[i].setTextColor(color);
            dateTvs[i].setTextColor(color);
        }
        dateTv.setText(dates[day] + " " + DateUtil.getWeekDay(dates[day]));
        selectedOrders.clear();
        tableList = null;
        priceLayout.removeAllViews();
        tableNameLayout.removeAllViews();
        hourLayout.removeAllViews();
        // Stays until a grid for this day is drawn.
        warningLayout.setVisibility(View.VISIBLE);
        computeTotalPrice();
        requestGroundData();
    }

    private void requestGroundData() {
        GroundDataRequest request = new GroundDataRequest(getActivity());
        request.setShopId(groundId);
        request.setType(groundType);
        request.setDate(dates[selectedDay]);
        loadData(request, GroundDataResponse.class, new GroundReservationDataListener(this),
                new GroundReservationErrorListener(this));
    }

    /**
     * Draws tableList: a name per table, the hours of the first table as titles, and a slot per
     * table and hour, tagged with both indexes for GroundPriceSlotClickListener.
     */
    private void drawDatePrices() {
        GroundPriceSlotClickListener slotListener = new GroundPriceSlotClickListener(this);
        int cellWidth = dp(64);
        int cellHeight = dp(40);
        List<GroundTableDataModel.HourPriceModel> titleHours = tableList.get(0).getHourPrices();
        if (titleHours != null) {
            for (GroundTableDataModel.HourPriceModel hour : titleHours) {
                hourLayout.addView(cell(hour.getHourType() + ":00", cellWidth, cellHeight));
            }
        }
        for (int i = 0; i < tableList.size(); i++) {
            GroundTableDataModel table = tableList.get(i);
            tableNameLayout.addView(cell(table.getName(), cellWidth, cellHeight));
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);
            List<GroundTableDataModel.HourPriceModel> hours = table.getHourPrices();
            for (int j = 0; hours != null && j < hours.size(); j++) {
                GroundTableDataModel.HourPriceModel hour = hours.get(j);
                TextView slot = cell(hour.getPrice() == null ? "" : "￥" + hour.getPrice().intValue(),
                        cellWidth, cellHeight);
                slot.setBackgroundResource(hour.isChecked() ? R.drawable.shape_ground_price_selected_btn
                        : R.drawable.shape_ground_tv_bg);
                slot.setTag(R.id.tag_first, i);
                slot.setTag(R.id.tag_second, j);
                slot.setOnClickListener(slotListener);
                row.addView(slot);
            }
            priceLayout.addView(row);
        }
        warningLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        infoTv.setText(groundName == null ? "" : groundName);
    }

    private TextView cell(String text, int width, int height) {
        TextView view = new TextView(getActivity());
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sums the picked slots and tells the picked row and hours, e.g. "1号台 10:00-12:00 共2小时 ￥60".
     */
    private void computeTotalPrice() {
        totalPrice = 0;
        if (selectedOrders.isEmpty()) {
            infoTv.setText(groundName == null ? "" : groundName);
            return;
        }
        int firstHour = selectedOrders.get(0).getHourType();
        int lastHour = firstHour;
        for (TableOrderModel order : selectedOrders) {
            totalPrice += order.getPrice();
            firstHour = Math.min(firstHour, order.getHourType());
            lastHour = Math.max(lastHour, order.getHourType());
        }
        infoTv.setText(selectedOrders.get(0).getName() + " " + timeText(firstHour, lastHour)
                + " 共" + selectedOrders.size() + "小时 ￥" + totalPrice);
    }

    private String timeText(int firstHour, int lastHour) {
        return firstHour + ":00-" + (lastHour + 1) + ":00";
    }

    /**
     * The pay button: the picked slots become an order.
     */
    public void onRefreshClick() {
        if (ClickGuard.isFastClick())
            return;
        if (selectedOrders.isEmpty()) {
            ToastUtils.show(getActivity(), "亲~ 请选择场地和时间哦！");
            return;
        }
        makeOrder();
    }

    public void onBackClick() {
        if (ClickGuard.isFastClick())
            return;
        remove();
    }

    private void makeOrder() {
        int firstHour = selectedOrders.get(0).getHourType();
        for (TableOrderModel order : selectedOrders) {
            firstHour = Math.min(firstHour, order.getHourType());
        }
        MakeGroundOrderRequest request = new MakeGroundOrderRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setShopId(groundId);
        request.setTableId(selectedOrders.get(0).getTableId());
        request.setRowId(selectedOrders.get(0).getRowId());
        request.setBookingDate(dates[selectedDay]);
        request.setStartHour(firstHour);
        request.setDuration(selectedOrders.size());
        request.setPrice(totalPrice);
        loadData(request, MakeGroundOrderResponse.class, new GroundOrderDataListener(this),
                new GroundOrderErrorListener(this));
    }

    /**
     * The order is made: it is kept as unpaid and the pay page opens for it.
     */
    private void openOrderPay() {
        int firstHour = selectedOrders.get(0).getHourType();
        int lastHour = firstHour;
        for (TableOrderModel order : selectedOrders) {
            firstHour = Math.min(firstHour, order.getHourType());
            lastHour = Math.max(lastHour, order.getHourType());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("mOrderId", orderId);
        bundle.putString("mOrderNumber", orderNum);
        bundle.putInt("mOrderType", 0);
        bundle.putInt("mGroundType", groundType);
        bundle.putInt("mGroundId", groundId);
        bundle.putInt("duration", selectedOrders.size());
        bundle.putInt("mUserPrice", totalPrice);
        bundle.putString("mGroundUrl", groundUrl);
        bundle.putString("mGroundName", groundName);
        bundle.putString("mUserDiscount", userDiscount);
        bundle.putString("mTimeStr", dates[selectedDay] + " " + timeText(firstHour, lastHour));
        bundle.putString("mProjectName", BallType.getName(groundType));
        unpaidOrders.add(bundle);
        openPayPage(bundle);
    }

    private void openPayPage(Bundle payArguments) {
        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setArguments(payArguments);
        builder.setPage(FragmentFactory.create(OrderPayFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new GroundReservationPayCallback(this))
                .create()
                .jumpToDefault();
    }

    /**
     * Goes to the day cell it was made for.
     */
    class DayClickListener implements View.OnClickListener {
        final int day;

        DayClickListener(int day) {
            this.day = day;
        }

        @Override
        public void onClick(View view) {
            if (ClickGuard.isFastClick() || day == selectedDay)
                return;
            selectDay(day);
        }
    }

    /** Accessors for the listeners in package unnamed. */
    public static void showDatePrices(GroundReservationFragment fragment) {
        fragment.drawDatePrices();
    }

    public static List<TableOrderModel> getSelectedOrders(GroundReservationFragment fragment) {
        return fragment.selectedOrders;
    }

    public static void computePrice(GroundReservationFragment fragment) {
        fragment.computeTotalPrice();
    }

    public static void createReservationSuccessNotify(GroundReservationFragment fragment) {
        fragment.openOrderPay();
    }

    public static Bundle[] getUnpaidOrders(GroundReservationFragment fragment) {
        return fragment.unpaidOrders.toArray(new Bundle[fragment.unpaidOrders.size()]);
    }

    public static void setUnpaidOrder(GroundReservationFragment fragment, Bundle order) {
        fragment.unpaidOrder = order;
    }

    public static void payUnpaidOrder(GroundReservationFragment fragment) {
        fragment.openPayPage(fragment.unpaidOrder);
    }
}
