/*
 * Binds SendAppointmentFragment to its layout, arguments and click targets. onCreate registers
 * this fragment with its own notifier and copies bundle entries into the argument fields.
 * onViewCreated fires the notifier, and onViewChanged assigns all sixteen view fields, attaches a
 * listener to each clickable view it finds, then calls initViews. The nested builder writes the
 * bundle keys declared below, which differ from the fields they fill: "mGroundId" fills shopId,
 * for example. rootView is valid only between onCreateView and onDestroyView.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SendAppointmentEighthClickListener;
import unnamed.SendAppointmentEleventhClickListener;
import unnamed.SendAppointmentFifteenthClickListener;
import unnamed.SendAppointmentFifthClickListener;
import unnamed.SendAppointmentFirstClickListener;
import unnamed.SendAppointmentFourteenthClickListener;
import unnamed.SendAppointmentFourthClickListener;
import unnamed.SendAppointmentNinthClickListener;
import unnamed.SendAppointmentSecondClickListener;
import unnamed.SendAppointmentSeventhClickListener;
import unnamed.SendAppointmentSixteenthClickListener;
import unnamed.SendAppointmentSixthClickListener;
import unnamed.SendAppointmentTenthClickListener;
import unnamed.SendAppointmentThirdClickListener;
import unnamed.SendAppointmentThirteenthClickListener;
import unnamed.SendAppointmentTwelfthClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SendAppointmentFragment_ extends SendAppointmentFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These constants mirror the literals used by the builder and loadArguments. GROUND_ID_ARG
     * fills shopId and SHOW_TOP_ARG fills showTop.
     */
    public static final String GROUND_TYPE_ARG = "mGroundType";
    public static final String SHOW_TOP_ARG = "isShowTop";
    public static final String TIME_STR_ARG = "mTimeStr";
    public static final String GROUND_NAME_ARG = "mGroundName";
    public static final String GROUND_ID_ARG = "mGroundId";
    public static final String DURATION_ARG = "duration";

    public SendAppointmentFragment_() {
        injectionHelper = new OnViewChangedNotifier();
    }

    /**
     * Builder values that are never set leave their keys out of the bundle, so the matching fields
     * keep their declared defaults. For example, skipping duration leaves duration 0 and
     * durationHours 1.
     */
    public static class SendAppointmentFragmentBuilder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        /**
         * Only instances created here get the view binding and argument loading below.
         */
        public SendAppointmentFragment create() {
            SendAppointmentFragment_ fragment_ = new SendAppointmentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SendAppointmentFragmentBuilder groundType(int groundType) {
            args.putInt("mGroundType", groundType);
            return this;
        }

        public SendAppointmentFragmentBuilder showTop(boolean showTop) {
            args.putBoolean("isShowTop", showTop);
            return this;
        }

        public SendAppointmentFragmentBuilder timeStr(String timeStr) {
            args.putString("mTimeStr", timeStr);
            return this;
        }

        public SendAppointmentFragmentBuilder groundName(String groundName) {
            args.putString("mGroundName", groundName);
            return this;
        }

        /**
         * The value ends up in shopId, which validateInput requires to be non-zero.
         */
        public SendAppointmentFragmentBuilder groundId(int groundId) {
            args.putInt("mGroundId", groundId);
            return this;
        }

        public SendAppointmentFragmentBuilder duration(int duration) {
            args.putInt("duration", duration);
            return this;
        }

    }
    private View rootView;

    private final OnViewChangedNotifier injectionHelper ;

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so each lookup in
        // onViewChanged is null-checked before a listener is attached.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the registration inside injectExtras attaches
        // to injectionHelper. The previous notifier is restored after super.onCreate so that any
        // outer notifier is unaffected.
        OnViewChangedNotifier parent = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the superclass returns no view, inflates fragment_send_appointment without
        // attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_send_appointment, container, false);
        }
        return rootView;
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    @Override
    public void onDestroyView() {
        // Stops lookups from reaching a destroyed view hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after onCreateView has returned the root, so every lookup runs
        // against a complete hierarchy.
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        qiuType1Layout = ((TextView) finder.internalFindViewById(R.id.qiuType1Layout));
        timeTv = ((TextView) finder.internalFindViewById(R.id.timeTv));
        qiuType2Layout = ((TextView) finder.internalFindViewById(R.id.qiuType2Layout));
        groundNameTv = ((TextView) finder.internalFindViewById(R.id.groundNameTv));
        priceLayout2 = ((TextView) finder.internalFindViewById(R.id.priceLayout2));
        priceLayout1 = ((TextView) finder.internalFindViewById(R.id.priceLayout1));
        genderLayout3 = ((TextView) finder.internalFindViewById(R.id.genderLayout3));
        qiuType4Layout = ((TextView) finder.internalFindViewById(R.id.qiuType4Layout));
        priceLayout4 = ((TextView) finder.internalFindViewById(R.id.priceLayout4));
        priceLayout3 = ((TextView) finder.internalFindViewById(R.id.priceLayout3));
        genderLayout1 = ((TextView) finder.internalFindViewById(R.id.genderLayout1));
        priceLayout5 = ((TextView) finder.internalFindViewById(R.id.priceLayout5));
        qiuType3Layout = ((TextView) finder.internalFindViewById(R.id.qiuType3Layout));
        genderLayout2 = ((TextView) finder.internalFindViewById(R.id.genderLayout2));
        sendTopLayout = ((TopTitleView) finder.internalFindViewById(R.id.sendTopLayout));
        timeCountTv = ((TextView) finder.internalFindViewById(R.id.timeCountTv));
        // Listener classes are paired with views by the layout ids they are attached to, not by
        // the ordinals in their names. Each one receives this fragment.
        if (genderLayout1 != null) {
            genderLayout1.setOnClickListener(new SendAppointmentFirstClickListener(this));
        }
        if (priceLayout1 != null) {
            priceLayout1.setOnClickListener(new SendAppointmentNinthClickListener(this));
        }
        if (qiuType2Layout != null) {
            qiuType2Layout.setOnClickListener(new SendAppointmentTenthClickListener(this));
        }
        View view = finder.internalFindViewById(R.id.selectGroundLayout);
        if (view != null) {
            view.setOnClickListener(new SendAppointmentEleventhClickListener(this));
        }
        View view0 = finder.internalFindViewById(R.id.selectTimeLayout);
        if (view0 != null) {
            view0.setOnClickListener(new SendAppointmentTwelfthClickListener(this));
        }
        if (qiuType4Layout != null) {
            qiuType4Layout.setOnClickListener(new SendAppointmentThirteenthClickListener(this));
        }
        if (priceLayout5 != null) {
            priceLayout5.setOnClickListener(new SendAppointmentFourteenthClickListener(this));
        }
        if (genderLayout3 != null) {
            genderLayout3.setOnClickListener(new SendAppointmentFifteenthClickListener(this));
        }
        if (priceLayout2 != null) {
            priceLayout2.setOnClickListener(new SendAppointmentSixteenthClickListener(this));
        }
        View view1 = finder.internalFindViewById(R.id.selectTimeCountLayout);
        if (view1 != null) {
            view1.setOnClickListener(new SendAppointmentSecondClickListener(this));
        }
        if (priceLayout3 != null) {
            priceLayout3.setOnClickListener(new SendAppointmentThirdClickListener(this));
        }
        if (qiuType3Layout != null) {
            qiuType3Layout.setOnClickListener(new SendAppointmentFourthClickListener(this));
        }
        if (priceLayout4 != null) {
            priceLayout4.setOnClickListener(new SendAppointmentFifthClickListener(this));
        }
        if (qiuType1Layout != null) {
            qiuType1Layout.setOnClickListener(new SendAppointmentSixthClickListener(this));
        }
        if (genderLayout2 != null) {
            genderLayout2.setOnClickListener(new SendAppointmentSeventhClickListener(this));
        }
        View view2 = finder.internalFindViewById(R.id.sendAppointmentBtn);
        if (view2 != null) {
            view2.setOnClickListener(new SendAppointmentEighthClickListener(this));
        }
        // Runs last, so initViews and applyArguments see every view field assigned above. The
        // argument fields were already filled during onCreate.
        initViews();
    }

    public static SendAppointmentFragmentBuilder builder() {
        return new SendAppointmentFragmentBuilder();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // Keys absent from the bundle leave their fields untouched, so an int argument stays 0 and
        // a string stays null. applyArguments treats both as not provided.
        if (args != null) {
            if (args.containsKey("mGroundType")) {
                groundType = args.getInt("mGroundType");
            }
            if (args.containsKey("isShowTop")) {
                showTop = args.getBoolean("isShowTop");
            }
            if (args.containsKey("mTimeStr")) {
                timeStr = args.getString("mTimeStr");
            }
            if (args.containsKey("mGroundName")) {
                groundName = args.getString("mGroundName");
            }
            if (args.containsKey("mGroundId")) {
                shopId = args.getInt("mGroundId");
            }
            if (args.containsKey("duration")) {
                duration = args.getInt("duration");
            }
        }
    }

}
