/*
 * A subclass of AppointmentDetailFragment that wires views and arguments without reflection. In
 * onCreate it temporarily installs its own notifier, registers itself and copies appointmentId
 * from the arguments, then restores the previous notifier. onCreateView keeps the root view for
 * lookups. onViewCreated fires the notifier, and onViewChanged then finds each view, attaches the
 * click listeners and finally calls afterViews. The static builder creates instances carrying the
 * appointment id argument.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.AppointmentDetailFriendClickListener;
import unnamed.AppointmentDetailAcceptClickListener;
import unnamed.AppointmentDetailRefuseClickListener;
import unnamed.AppointmentDetailGroundClickListener;

public final class AppointmentDetailFragment_
        extends AppointmentDetailFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Arguments key shared by injectArguments and the builder; both must use the same string.
     */
    public static final String APPOINTMENTID_ARG = "appointmentId";
    private final OnViewChangedNotifier viewInjectionHelper = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before. Restoring it after
        // super.onCreate limits the registration done in initFromBundle to this fragment's own
        // helper.
        OnViewChangedNotifier contextBeforeChange = OnViewChangedNotifier.replaceNotifier(viewInjectionHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextBeforeChange);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups in those
        // windows yield null rather than stale views.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates with attachToRoot false because the fragment manager attaches the returned
            // view itself.
            rootView = inflater.inflate(R.layout.fragment_appointment_order_detail, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that no later lookup reaches a destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super has run, which makes every view lookup in onViewChanged hit the
        // finished root view.
        viewInjectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may return null. Click listeners below are attached only to views that were
        // found.
        nickNameText = (TextView) hasViews.internalFindViewById(R.id.ballFriendNameTv);
        groundText = (TextView) hasViews.internalFindViewById(R.id.orderGroundTv);
        priceCountText = (TextView) hasViews.internalFindViewById(R.id.priceCountTv);
        userIdText = (TextView) hasViews.internalFindViewById(R.id.ballFriendusernameTv);
        refuseBtn = (TextView) hasViews.internalFindViewById(R.id.jujueBtn);
        totalPriceText = (TextView) hasViews.internalFindViewById(R.id.totalPriceTv);
        buttonLayout = (LinearLayout) hasViews.internalFindViewById(R.id.buttonLayout);
        reservationTimeText = (TextView) hasViews.internalFindViewById(R.id.reservationTimeTv);
        durationText = (TextView) hasViews.internalFindViewById(R.id.orderTimeCountTv);
        projectText = (TextView) hasViews.internalFindViewById(R.id.orderProjectTv);
        acceptBtn = (TextView) hasViews.internalFindViewById(R.id.jieshouBtn);
        headImage = (RoundedImageView) hasViews.internalFindViewById(R.id.headImageView);
        View view_friend = hasViews.internalFindViewById(R.id.friendDetailLayout);
        if (view_friend != null) {
            view_friend.setOnClickListener(new AppointmentDetailFriendClickListener(this));
        }
        if (acceptBtn != null) {
            acceptBtn.setOnClickListener(new AppointmentDetailAcceptClickListener(this));
        }
        if (refuseBtn != null) {
            refuseBtn.setOnClickListener(new AppointmentDetailRefuseClickListener(this));
        }
        View view_ground = hasViews.internalFindViewById(R.id.groundLayout);
        if (view_ground != null) {
            view_ground.setOnClickListener(new AppointmentDetailGroundClickListener(this));
        }
        // Called last, so loadDetail starts only after every field above is assigned.
        afterViews();
    }

    public static AppointmentDetailFragmentBuilder builder() {
        return new AppointmentDetailFragmentBuilder();
    }

    private void injectArguments() {
        Bundle arguments = getArguments();
        // Without the key, appointmentId keeps its previous value, which is 0 for a new instance.
        if (arguments != null && arguments.containsKey(APPOINTMENTID_ARG)) {
            appointmentId = arguments.getInt(APPOINTMENTID_ARG);
        }
    }

    public static class AppointmentDetailFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public AppointmentDetailFragment buildFragment() {
            AppointmentDetailFragment_ fragment_ = new AppointmentDetailFragment_();
            // args is the Bundle that FragmentBuilder accumulates through setters such as
            // appointmentId.
            fragment_.setArguments(args);
            return fragment_;
        }

        public AppointmentDetailFragmentBuilder appointmentId(int appointmentId) {
            // Returns this for chaining: builder().appointmentId(7).buildFragment() yields a
            // fragment whose appointmentId becomes 7 once onCreate runs.
            args.putInt(APPOINTMENTID_ARG, appointmentId);
            return this;
        }
    }
}
