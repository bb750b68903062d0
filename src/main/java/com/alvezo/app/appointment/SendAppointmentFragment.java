/*
 * Collects the details of a new appointment and submits them as a SendAppointRequest: venue, start
 * time, duration in hours, ball type, gender requirement and price. applyArguments prefills some
 * choices from fragment arguments. Click handlers then update genderType, qiuType and price and
 * restyle the matching button group through highlightSelected. The venue and time pickers are
 * handed listener objects built on this fragment. validateInput and sendAppointment read shopId,
 * timeTv, timeCountTv and durationHours at send time. Sending validates first, logs analytics
 * events for the chosen options, then posts the request with result and error listeners.
 */
package com.alvezo.app.appointment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.appoint.SendAppointRequest;
import com.alvezo.app.model.response.appoint.SendAppointResponse;
import com.alvezo.app.widget.TopTitleView;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppointmentRefreshCallback;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.EFragment;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.Click;
import unnamed.SendAppointmentDateListener;
import unnamed.SendAppointmentDurationListener;
import unnamed.SendAppointmentErrorListener;
import unnamed.SendAppointmentResultListener;
import unnamed.SendAppointmentSelectionListener;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_send_appointment)
public class SendAppointmentFragment extends QiuFragment {

    /**
     * Optional: fireCallback does nothing while it is null.
     */
    AppointmentRefreshCallback callback;

    @ViewById(value = R.id.sendTopLayout) TopTitleView sendTopLayout;
    @ViewById(value = R.id.genderLayout1) TextView genderLayout1;
    @ViewById(value = R.id.genderLayout2) TextView genderLayout2;
    @ViewById(value = R.id.genderLayout3) TextView genderLayout3;
    @ViewById(value = R.id.priceLayout1) TextView priceLayout1;
    @ViewById(value = R.id.priceLayout2) TextView priceLayout2;
    @ViewById(value = R.id.priceLayout3) TextView priceLayout3;
    @ViewById(value = R.id.priceLayout4) TextView priceLayout4;
    @ViewById(value = R.id.priceLayout5) TextView priceLayout5;
    @ViewById(value = R.id.qiuType1Layout) TextView qiuType1Layout;
    @ViewById(value = R.id.qiuType2Layout) TextView qiuType2Layout;
    @ViewById(value = R.id.qiuType3Layout) TextView qiuType3Layout;
    @ViewById(value = R.id.qiuType4Layout) TextView qiuType4Layout;
    @ViewById(value = R.id.groundNameTv) public TextView groundNameTv;
    @ViewById(value = R.id.timeTv)  public TextView timeTv;
    @ViewById(value = R.id.timeCountTv) public TextView timeCountTv;

    TimePopupWindow timePopupWindow;
    @FragmentArg public int shopId;
    @FragmentArg int duration;
    @FragmentArg int groundType;
    @FragmentArg String timeStr;
    @FragmentArg String groundName;
    @FragmentArg public boolean showTop;
    /**
     * The hours sent as the duration. It defaults to 1, and in this class only a non-zero duration
     * argument replaces it.
     */
    public  int durationHours = 1;
    /**
     * Static entry point that lets code holding a fragment reference trigger the private
     * fireCallback.
     */
    public static void notifyCallback(SendAppointmentFragment fragment) {
        fragment.fireCallback();
    }

    /**
     * Filled in initViews. Every click handler passes one of these arrays to highlightSelected, so
     * they must be filled before any click is handled.
     */
    TextView[] genderButtons = null;
    TextView[] typeButtons = null;
    TextView[] priceButtons = null;

    /**
     * Each default equals the value set by the first button of its group: gender 0, type 1, price
     * 0.
     */
    int genderType = 0;
    int qiuType = 1;
    int price = 0;

    @AfterViews
    void initViews() {
        genderButtons = new TextView[]{genderLayout1, genderLayout2, genderLayout3};
        typeButtons = new TextView[]{qiuType1Layout, qiuType2Layout, qiuType3Layout, qiuType4Layout};
        priceButtons = new TextView[]{priceLayout1, priceLayout2, priceLayout3, priceLayout4, priceLayout5};
        if (showTop) {
            sendTopLayout.setVisibility(View.VISIBLE);
        }

        applyArguments();
    }

    private void applyArguments() {
        // Zero means the argument was absent, so the text and durationHours keep their defaults.
        // For example, duration 2 shows "2小时" and sends 2.
        if (duration != 0) {
            timeCountTv.setText(duration + "小时");
            durationHours = duration;
        }
        if (groundType != 0) {
            int typeIndex = groundType;
            // buttons ordered by the type value (1..4) their click handlers set
            TextView[] buttonsByType = {qiuType1Layout, qiuType3Layout, qiuType2Layout, qiuType4Layout};
            // For example, groundType 2 highlights qiuType3Layout, matching onQiuType3Click, which
            // also stores 2. Out-of-range values skip the highlight but are still stored:
            // groundType 5 highlights nothing and sends type 5.
            if (typeIndex >= 1 && typeIndex <= buttonsByType.length) {
                highlightSelected(typeButtons, buttonsByType[typeIndex - 1]);
            }
            qiuType = typeIndex;
        }

        if (timeStr != null) {
            // timeStr must contain "~", and only the text before the first "~" is shown:
            // "10:00~12:00" shows "10:00". Without "~", indexOf gives -1 and substring throws.
            timeTv.setText(timeStr.substring(0, timeStr.indexOf("~")));
        }

        if (groundName != null) {
            groundNameTv.setText(groundName);
        }

        if (groundName != null) {
            groundNameTv.setText(groundName);
        }
    }

    @Click(value = R.id.qiuType1Layout)
    public void onQiuType1Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(typeButtons, qiuType1Layout);
        qiuType = 1;
    }

    @Click(value = R.id.qiuType2Layout)
    public void onQiuType2Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(typeButtons, qiuType2Layout);
        // The second and third type buttons swap values: this one stores 3 and the third stores 2.
        // applyArguments uses the same pairing, and reportAppointmentEvents logs 2 as badminton
        // and 3 as tennis.
        qiuType = 3;
    }

    @Click(value = R.id.qiuType3Layout)
    public void onQiuType3Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(typeButtons, qiuType3Layout);
        qiuType = 2;
    }

    @Click(value = R.id.qiuType4Layout)
    public void onQiuType4Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(typeButtons, qiuType4Layout);
        qiuType = 4;
    }

    @Click(value = R.id.genderLayout1)
    public void onGenderLayout1Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(genderButtons, genderLayout1);
        genderType = 0;
    }

    @Click(value = R.id.genderLayout2)
    public void onGenderLayout2Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(genderButtons, genderLayout2);
        // Gender values are 0 for the first button, 2 for the second and 1 for the third.
        // reportAppointmentEvents logs 1 as female and 2 as male.
        genderType = 2;
    }

    @Click(value = R.id.genderLayout3)
    public void onGenderLayout3Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(genderButtons, genderLayout3);
        genderType = 1;
    }


    @Click(value = R.id.priceLayout1)
    public void onPriceLayout1Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(priceButtons, priceLayout1);
        // reportAppointmentEvents logs price 0 as the all-price event.
        price = 0;
    }

    @Click(value = R.id.priceLayout2)
    public void onPriceLayout2Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(priceButtons, priceLayout2);
        price = 59;
    }

    @Click(value = R.id.priceLayout3)
    public void onPriceLayout3Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(priceButtons, priceLayout3);
        price = 99;
    }

    @Click(value = R.id.priceLayout4)
    public void onPriceLayout4Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(priceButtons, priceLayout4);
        price = 129;
    }

    @Click(value = R.id.priceLayout5)
    public void onPriceLayout5Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        highlightSelected(priceButtons, priceLayout5);
        price = 199;
    }

    @Click(value = R.id.sendAppointmentBtn)
    public void onSendAppointmentClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Nothing is sent unless validation passes. On failure, validateInput has already shown
        // its message.
        if (validateInput()) {
            sendAppointment();
        }
    }

    /**
     * The checks run in order and stop at the first gap, so only one message appears: no venue
     * (shopId 0), then an empty start time, then an empty duration. Text that is only whitespace
     * counts as empty.
     */
    private boolean validateInput() {
        boolean ok = false;
        if (shopId == 0) {
            DialogUtil.showMessage("亲~ 请选择场馆哦！", getActivity());
        } else if (timeTv.getText() == null || timeTv.getText().toString() == null
                || timeTv.getText().toString().trim().length() == 0) {
            DialogUtil.showMessage("亲~ 请选择时间哦！", getActivity());
        } else if(timeCountTv.getText() == null || timeCountTv.getText().toString() == null
        || timeCountTv.getText().toString().trim().length() == 0) {
            DialogUtil.showMessage("亲~ 请选择时长哦！", getActivity());
        } else {
            ok = true;
        }

        return ok;
    }

    @Click(value = R.id.selectGroundLayout)
    public void onGroundNameClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Passes the current qiuType under the key "mGroundType" and gives the venue list page a
        // selection listener built on this fragment. The page is opened through the activity's
        // support fragment manager.
        FragmentPageBuilder fragmentPageBuilder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mGroundType", qiuType);
        fragmentPageBuilder.setArguments(bundle);
        fragmentPageBuilder.setPageClass(FragmentFactory.getPageClass(SelectGroundListFragment.class))
                .setSelectListener(new SendAppointmentSelectionListener(this))
                .setManager(this.getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    @Click(value = R.id.selectTimeLayout)
    public void onTimeClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // A fresh date-time picker replaces timePopupWindow on every click, so the following call
        // always acts on a newly configured instance.
        showDateTimePicker();
        timePopupWindow.a(timeTv, Gravity.BOTTOM, 0, 0, new Date());
    }

    @Click(value = R.id.selectTimeCountLayout)
    public void onTimeCountClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        showDurationPicker();
        timePopupWindow.a(timeCountTv, Gravity.BOTTOM, 0, 0, new Date());
    }

    private void showDateTimePicker() {
        timePopupWindow = new TimePopupWindow(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY_HOURS);
        try {
            // Reads the stored system time string from preferences. A missing or unparsable value
            // is caught and printed, and the picker keeps its constructed state.
            String timeStr = getPerf().getString(R.string.system_time);
            timePopupWindow.a(DateUtil.parse(timeStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        timePopupWindow.a(calendar.get(calendar.YEAR), calendar.get(calendar.YEAR));
        timePopupWindow.a(new SendAppointmentDateListener(SendAppointmentFragment.this));
    }

    private void showDurationPicker() {
        // Same steps as showDateTimePicker, but with Type.NUMBER and a fixed string to parse
        // instead of the stored time. The picker is also rebuilt on every click.
        timePopupWindow = new TimePopupWindow(getActivity(), TimePopupWindow.Type.NUMBER);
        try {
            timePopupWindow.a(DateUtil.parse("1990-1-1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        timePopupWindow.a(1900, calendar.get(calendar.YEAR));
        timePopupWindow.a(new SendAppointmentDurationListener(SendAppointmentFragment.this));
    }

    private void sendAppointment() {
        // Analytics events are logged before the request is built, so they are recorded even if
        // parsing the user id below throws.
        reportAppointmentEvents();
        SendAppointRequest request = new SendAppointRequest(getActivity());
        // The stored user_id must parse as an int. Otherwise parseInt throws NumberFormatException
        // and no request is sent.
        request.setIssueUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIssueType(1);
        request.setGenderRequirement(genderType);
        request.setType(qiuType);
        request.setShopId(shopId);
        request.setPrice(price);
        // Appends seconds to the displayed start time, so "10:00" becomes "10:00:00". The issue
        // type is always 1 in this class.
        request.setAppointmentTime(timeTv.getText().toString() + ":00");
        request.setDuration(durationHours);
        loadData(request, SendAppointResponse.class,
                new SendAppointmentResultListener(this),
                new SendAppointmentErrorListener(this));
    }

    private void reportAppointmentEvents() {
        // Logs at most one event each for gender and type, and exactly one for price. Any price
        // other than 59, 99, 129 or 199, including the default 0, falls through to the all-price
        // event.
        if (genderType == 0) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_all_gender.name());
        } else if (genderType == 1) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_female.name());
        } else if (genderType == 2) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_male.name());
        }
        if (qiuType == 1) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_billiards.name());
        } else if (qiuType == 2) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_badminton.name());
        } else if (qiuType == 3) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_tennis.name());
        } else if (qiuType == 4) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_tabletennis.name());
        }
        if (price == 59) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_price_59.name());
        } else if (price == 99) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_price_99.name());
        } else if (price == 129) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_price_129.name());
        } else if (price == 199) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_price_199.name());
        } else {
            MobclickAgent.onEvent(getActivity(), UMengEvents.appointment_all_price.name());
        }
    }

    /**
     * In this class it is reached only through notifyCallback.
     */
    private void fireCallback() {
        if (callback != null) {
            callback.onRefresh();
        }
    }

    /**
     * Restyles every button in the group. The button equal to selected gets the filled style with
     * white text, and the others get the white style with #333333 text. So exactly one button
     * looks chosen when selected is in the array, and none when it is not. Every entry must be
     * non-null.
     */
    private void highlightSelected(TextView[] textViewArray, TextView selected) {
        for (TextView textView : textViewArray) {
            if (textView.equals(selected)) {
                textView.setBackgroundResource(R.drawable.shape_comm_btn);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.shape_white_btn);
                textView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public void setCallback(AppointmentRefreshCallback callback) {
        this.callback = callback;
    }

}
