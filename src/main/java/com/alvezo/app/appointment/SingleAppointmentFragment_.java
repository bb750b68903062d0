/*
 * Subclass that puts SingleAppointmentFragment on screen: a Builder stores arguments in a Bundle,
 * onCreate copies them into the parent's fields, onCreateView inflates the layout, and
 * onViewCreated binds the views, attaches the click and checked listeners and calls initView. The
 * order matters: injectArguments runs before the parent's onCreate, and view binding runs from
 * onViewCreated through the OnViewChangedNotifier, so initView sees both arguments and views.
 * internalFindViewById answers lookups from rootView, which is held only between onCreateView and
 * onDestroyView.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SingleAppointmentAliPayCheckedListener;
import unnamed.SingleAppointmentAlipayClickListener;
import unnamed.SingleAppointmentBackClickListener;
import unnamed.SingleAppointmentGroundClickListener;
import unnamed.SingleAppointmentProjectClickListener;
import unnamed.SingleAppointmentSendClickListener;
import unnamed.SingleAppointmentTimeClickListener;
import unnamed.SingleAppointmentTimeCountClickListener;
import unnamed.SingleAppointmentWechatClickListener;
import unnamed.SingleAppointmentWeixinCheckedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleAppointmentFragment_ extends SingleAppointmentFragment implements HasViews, OnViewChangedListener {

    /**
     * Argument keys shared by the Builder and injectArguments; note that "mUserPrice" feeds
     * unitPrice and "mUserId" feeds acceptUserId.
     */
    public static final String KEY_ACCEPT_USER_ID = "mUserId";
    public static final String KEY_APPOINT_TYPE = "mAppointType";
    public static final String KEY_APPOINTMENT_ID = "mAppointmentId";
    public static final String KEY_USER_PRICE = "mUserPrice";
    public static final String KEY_USER_NAME = "mUserName";
    public static final String KEY_USER_URL = "mUserUrl";
    public static final String KEY_BALL_TYPES = "ballTypes";
    public static final String KEY_USER_GENDER = "mUserGender";
    /**
     * Notifier owned by this instance; it collects the view listeners registered during init and
     * fires them in onViewCreated.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private View rootView;


    /**
     * Typical use: builder().appointType(1).unitPrice(80).userId(id).build() gives a fragment
     * whose arguments hold those keys.
     */
    public static SingleAppointmentFragment_.Builder builder() {
        return new SingleAppointmentFragment_.Builder();
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any lookup then gives null.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's injector and returns the previous one, which is
        // restored after super.onCreate, so the registration in init lands on this injector only.
        OnViewChangedNotifier viewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's onCreateView may return null; the layout is then inflated without
        // attaching, since the fragment manager adds it to the container.
        if (contentView == null)
            contentView = inflater.inflate(R.layout.fragment_single_appointment, container, false);
        rootView = contentView;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown so later lookups return null instead of a detached
        // view.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        // Registers this fragment with the injector installed in onCreate, so the notify in
        // onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Fired after the parent's onViewCreated, by which time rootView is set and lookups
        // succeed.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field is set from a lookup by id; an id missing from the layout leaves that field
        // null.
        priceCountTv = (TextView) finder.internalFindViewById(R.id.priceCountTv);
        coachNameTv = (TextView) finder.internalFindViewById(R.id.peilianNameTv);
        timeArrowImg = (ImageView) finder.internalFindViewById(R.id.timeRightArrowImg);
        projectArrowImg = (ImageView) finder.internalFindViewById(R.id.projectRightArrowImg);
        selectProjectLayout = (RelativeLayout) finder.internalFindViewById(R.id.selectProject);
        groundNameTv = (TextView) finder.internalFindViewById(R.id.groundNameTv);
        timeCountTv = (TextView) finder.internalFindViewById(R.id.timeCountTv);
        singleLayout = (RelativeLayout) finder.internalFindViewById(R.id.singleLayout);
        aliPayRadioBtn = (RadioButton) finder.internalFindViewById(R.id.aliPayRadioBtn);
        ballFriendsImg = (RoundedImageView) finder.internalFindViewById(R.id.ballFriendsImg);
        groundArrowImg = (ImageView) finder.internalFindViewById(R.id.groundRightArrowImg);
        timeTv = (TextView) finder.internalFindViewById(R.id.timeTv);
        rewardArrowImg = (ImageView) finder.internalFindViewById(R.id.rewardRightArrowImg);
        qiuqiuIdTv = (TextView) finder.internalFindViewById(R.id.qiuqiuIdTv);
        weixinRadioBtn = (RadioButton) finder.internalFindViewById(R.id.weixinRadioBtn);
        priceTv = (TextView) finder.internalFindViewById(R.id.priceTv);
        projectNameTv = (TextView) finder.internalFindViewById(R.id.projectNameTv);
        // Listeners are only attached to views that exist; each is built with this fragment so it
        // can call back into it.
        View selectTimeCountLayout = finder.internalFindViewById(R.id.selectTimeCountLayout);
        if (selectTimeCountLayout != null)
            selectTimeCountLayout.setOnClickListener(new SingleAppointmentTimeCountClickListener(this));
        View selectGroundLayout = finder.internalFindViewById(R.id.selectGroundLayout);
        if (selectGroundLayout != null)
            selectGroundLayout.setOnClickListener(new SingleAppointmentGroundClickListener(this));
        View alipayLayout = finder.internalFindViewById(R.id.alipayLayout);
        if (alipayLayout != null)
            alipayLayout.setOnClickListener(new SingleAppointmentAlipayClickListener(this));
        View selectTimeLayout = finder.internalFindViewById(R.id.selectTimeLayout);
        if (selectTimeLayout != null)
            selectTimeLayout.setOnClickListener(new SingleAppointmentTimeClickListener(this));
        View topLayout = finder.internalFindViewById(R.id.topLayout);
        if (topLayout != null)
            topLayout.setOnClickListener(new SingleAppointmentBackClickListener(this));
        View sendAppointmentBtn = finder.internalFindViewById(R.id.sendAppointmentBtn);
        if (sendAppointmentBtn != null)
            sendAppointmentBtn.setOnClickListener(new SingleAppointmentSendClickListener(this));
        // Reuses the selectProjectLayout field found above instead of a second lookup.
        if (selectProjectLayout != null)
            selectProjectLayout.setOnClickListener(new SingleAppointmentProjectClickListener(this));
        View wechatPayBtn = finder.internalFindViewById(R.id.wechatPayBtn);
        if (wechatPayBtn != null)
            wechatPayBtn.setOnClickListener(new SingleAppointmentWechatClickListener(this));
        if (weixinRadioBtn != null)
            weixinRadioBtn.setOnCheckedChangeListener(new SingleAppointmentWeixinCheckedListener(this));
        if (aliPayRadioBtn != null)
            aliPayRadioBtn.setOnCheckedChangeListener(new SingleAppointmentAliPayCheckedListener(this));
        // Called last because it reads the bound views and registers with EventBus.
        initView();
    }

    /**
     * Each setter writes one key into args and returns the builder for chaining; keys never set
     * leave the field defaults in place.
     */
    public static class Builder extends FragmentBuilder {
        public SingleAppointmentFragment_.Builder userUrl(String mUrl) {
            args.putString(KEY_USER_URL, mUrl);
            return this;
        }

        public SingleAppointmentFragment_.Builder unitPrice(int mPrice) {
            args.putInt(KEY_USER_PRICE, mPrice);
            return this;
        }

        public SingleAppointmentFragment_.Builder userName(String mName) {
            args.putString(KEY_USER_NAME, mName);
            return this;
        }

        public SingleAppointmentFragment_.Builder userId(int mAcceptUserId) {
            args.putInt(KEY_ACCEPT_USER_ID, mAcceptUserId);
            return this;
        }

        public SingleAppointmentFragment_.Builder appointType(int mType) {
            args.putInt(KEY_APPOINT_TYPE, mType);
            return this;
        }

        public SingleAppointmentFragment_.Builder appointmentId(int mAppointmentId) {
            args.putInt(KEY_APPOINTMENT_ID, mAppointmentId);
            return this;
        }

        public SingleAppointmentFragment_.Builder ballTypes(ArrayList<Integer> types) {
            args.putIntegerArrayList(KEY_BALL_TYPES, types);
            return this;
        }

        public SingleAppointmentFragment_.Builder userGender(int mUserGender) {
            args.putInt(KEY_USER_GENDER, mUserGender);
            return this;
        }

        @Override
        public Object build() {
            return createFragment();
        }

        public SingleAppointmentFragment createFragment() {
            // A new instance gets the builder's args bundle as its arguments, and onCreate later
            // reads them back.
            SingleAppointmentFragment_ fragment_ = new SingleAppointmentFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }

    /**
     * Only keys present overwrite a field; a missing key keeps its default, e.g. no "mAppointType"
     * leaves appointType 0, and a null bundle leaves every default.
     */
    private void injectArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_USER_URL))
                userUrl = args.getString(KEY_USER_URL);
            if (args.containsKey(KEY_USER_PRICE))
                unitPrice = args.getInt(KEY_USER_PRICE);
            if (args.containsKey(KEY_USER_NAME))
                userName = args.getString(KEY_USER_NAME);
            if (args.containsKey(KEY_ACCEPT_USER_ID))
                acceptUserId = args.getInt(KEY_ACCEPT_USER_ID);
            if (args.containsKey(KEY_APPOINT_TYPE))
                appointType = args.getInt(KEY_APPOINT_TYPE);
            if (args.containsKey(KEY_APPOINTMENT_ID))
                appointmentId = args.getInt(KEY_APPOINTMENT_ID);
            if (args.containsKey(KEY_BALL_TYPES))
                ballTypes = args.getIntegerArrayList(KEY_BALL_TYPES);
            if (args.containsKey(KEY_USER_GENDER))
                userGender = args.getInt(KEY_USER_GENDER);
        }
    }
}
