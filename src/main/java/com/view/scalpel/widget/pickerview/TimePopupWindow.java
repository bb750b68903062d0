/*
 * Builds a popup, entirely in code, with a cancel/confirm bar above a row of NumberPicker wheels
 * whose set depends on type. The calendar field holds the time on show: a(Date) and the show
 * method a(View, int, int, int, Date) copy it into the wheels through setWheels. The confirm click
 * reads the wheels back through getPickedTime, hands the Date to the listener and dismisses. Year
 * and month changes call updateDayRange so the day wheel's maximum follows the month length. In
 * NUMBER mode only hourPicker exists and the other picker fields stay null, so every method checks
 * type or null before touching them.
 */
package com.view.scalpel.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹窗：按类型显示年/月/日/时滚轮，点“确定”后把选中的时间交给监听器。
 * NUMBER shows a single wheel of 1 to 24 (hours of duration); the picked value n comes back as
 * a date whose hour of day is n - 1.
 */
public class TimePopupWindow extends PopupWindow {

    /**
     * Which wheels are shown.
     */
    public enum Type {
        YEAR_MONTH_DAY,
        YEAR_MONTH_DAY_HOURS,
        NUMBER
    }

    /**
     * Told the picked time when the user confirms.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    /**
     * Starts at the current time when the popup is built and is replaced by a(Date); in NUMBER
     * mode its year, month and day also become the picked result's date.
     */
    private final Calendar calendar = Calendar.getInstance();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private OnTimeSelectListener timeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        this.type = type;
        // createView must run before setWheels, because it creates the pickers that setWheels
        // writes into; until a(Date) is called the wheels show the construction time.
        setContentView(createView(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setWheels();
    }

    private View createView(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.RIGHT);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    // With no listener set, confirm still dismisses but reports nothing.
                    timeSelectListener.onTimeSelect(getPickedTime());
                }
                dismiss();
            }
        });
        // Width 0 with weight 1 gives cancel and confirm half the bar each; confirm's right
        // gravity pushes its label to the right edge.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (type == Type.NUMBER) {
            // The duration wheel runs 1 to 24, one higher than the hour of day it stands for.
            hourPicker = addWheel(context, wheels, 1, 24);
        } else {
            yearPicker = addWheel(context, wheels, 1900, 2100);
            monthPicker = addWheel(context, wheels, 1, 12);
            // The day wheel starts with a maximum of 31; updateDayRange narrows it as soon as
            // setWheels runs.
            dayPicker = addWheel(context, wheels, 1, 31);
            // One listener serves both year and month because either can change the month's
            // length: moving to February in a non-leap year caps the day wheel at 28, in a leap
            // year at 29.
            NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDayRange();
                }
            };
            yearPicker.setOnValueChangedListener(dayRange);
            monthPicker.setOnValueChangedListener(dayRange);
            if (type == Type.YEAR_MONTH_DAY_HOURS) {
                // This hour wheel runs 0 to 23, matching HOUR_OF_DAY directly, with no offset of
                // one as in NUMBER mode.
                hourPicker = addWheel(context, wheels, 0, 23);
            }
        }
        root.addView(wheels);
        return root;
    }

    private NumberPicker addWheel(Context context, LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling rather than through the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Sets the time the wheels show.
     */
    public void a(Date date) {
        calendar.setTime(date);
        setWheels();
    }

    /**
     * Limits the year wheel to startYear..endYear, both included.
     */
    public void a(int startYear, int endYear) {
        // NUMBER mode has no year wheel, so the call changes nothing there.
        if (yearPicker == null) {
            return;
        }
        // NumberPicker pulls the current value into the new range, so the year can change here;
        // updateDayRange then refits the days, e.g. February moving from a leap year to a non-leap
        // year drops from 29 days to 28.
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        updateDayRange();
    }

    public void a(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    /**
     * Shows the popup at the given place, with the wheels set to date.
     */
    public void a(View parent, int gravity, int x, int y, Date date) {
        // The wheels are reset to date on every show, so values scrolled without confirming do not
        // carry over to the next show.
        a(date);
        showAtLocation(parent, gravity, x, y);
    }

    private void setWheels() {
        if (type == Type.NUMBER) {
            // Hour of day h shows as h + 1: hour 0 shows 1, hour 23 shows 24; getPickedTime
            // subtracts the 1 again.
            hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY) + 1);
            return;
        }
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day range must be fitted to the new year and month before the day is set; otherwise
        // the previous month's maximum would still apply, and day 31 could not be shown after a
        // 30-day month.
        updateDayRange();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        if (hourPicker != null) {
            hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        }
    }

    /** Keeps the day wheel within the days of the picked month. */
    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // clear() drops the current time's fields and the day is fixed at 1, so only year and
        // month decide the result; the wheel's month is 1-based while Calendar's is 0-based, hence
        // the minus 1.
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // Lowering the maximum pulls a larger chosen day down, e.g. 31 becomes 30 when the month
        // changes to April.
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The picked time. Minutes and seconds are 0; a type without an hour wheel keeps hour 0.
     */
    private Date getPickedTime() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        if (type == Type.NUMBER) {
            // Copies the whole stored time, then replaces its hour and zeroes the rest: a stored
            // day at 14:37 with the wheel on 9 gives that same day at 08:00:00.000.
            picked.setTime(calendar.getTime());
            picked.set(Calendar.HOUR_OF_DAY, hourPicker.getValue() - 1);
            picked.set(Calendar.MINUTE, 0);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            return picked.getTime();
        }
        // Month goes back to 0-based; because picked was cleared first, its milliseconds are 0 as
        // well as its minutes and seconds.
        picked.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                hourPicker == null ? 0 : hourPicker.getValue(), 0, 0);
        return picked.getTime();
    }
}
