/*
 * Subclass that binds StandAppointmentDetailFragment while it runs. onCreate reads the argument
 * Bundle into the @FragmentArg fields and registers this object for view notification.
 * onCreateView supplies the layout, and onViewCreated fires onViewChanged, which finds each
 * @ViewById view, wires the avatar click and then calls setupViews. contentView is the root used
 * for every lookup; it exists only between onCreateView and onDestroyView. Builder writes the
 * Bundle under the *_KEY constants, and readArguments reads it back with the same keys.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.StandAppointmentDetailClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StandAppointmentDetailFragment_
    extends StandAppointmentDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys. Builder setters write each one and readArguments reads it, so both sides must
     * change together. Each key is the field name with an m prefix.
     */
    public final static String TIME_STR_KEY = "mTimeStr";
    public final static String ACCEPT_STATUS_KEY = "mAcceptStatus";
    public final static String USER_NAME_KEY = "mUserName";
    public final static String PROJECT_NAME_KEY = "mProjectName";
    public final static String USER_AVATAR_KEY = "mUserAvatar";
    public final static String TIME_COUNT_KEY = "mTimeCount";
    public final static String PRICE_KEY = "mPrice";
    public final static String USER_ID_KEY = "mUserId";
    public final static String ACCEPT_USER_ID_KEY = "mAcceptUserId";
    public final static String STATUS_KEY = "mStatus";
    public final static String GROUND_NAME_KEY = "mGroundName";

    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView.
     */
    private View contentView;

    /**
     * Notifier owned by this instance. onCreate makes it current so that registration lands here,
     * and onViewCreated fires it.
     */
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes holder the current notifier only while injection runs, then restores the previous
        // one. This way injectAll registers with this fragment's notifier and not another's.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(holder);
        // Arguments are read before super.onCreate, so the base class's onCreate already sees the
        // field values.
        injectAll(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null while no view exists, so a lookup done then leaves its field null.
        return ((this.contentView == null)?null:this.contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        // A view returned by the superclass wins. Otherwise the detail layout is inflated without
        // attaching it to container, leaving attachment to the fragment manager.
        contentView = super.onCreateView(inflater, container, savedBundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_appointment_stand_detail, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears only the root reference, so later lookups return null. The @ViewById fields keep
        // the views they last held.
        contentView = null;
        super.onDestroyView();
    }

    private void injectAll(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which is holder during onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // holder fires only once the view exists, so every lookup in onViewChanged resolves
        // against contentView.
        super.onViewCreated(view, savedInstanceState);
        holder.notifyViewChanged(this);
    }

    public static StandAppointmentDetailFragment_.Builder builder() {
        return new StandAppointmentDetailFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Each id is looked up and cast to the field's declared type. An id missing from the
        // layout leaves its field null, and a view of another class throws ClassCastException
        // here.
        this.ballFriendUsername = ((TextView) finder.internalFindViewById(R.id.ballFriendusernameTv));
        this.orderProject = ((TextView) finder.internalFindViewById(R.id.orderProjectTv));
        this.priceCountLayout = ((RelativeLayout) finder.internalFindViewById(R.id.priceCountLayout));
        this.reservationTime = ((TextView) finder.internalFindViewById(R.id.reservationTimeTv));
        this.orderTimeCount = ((TextView) finder.internalFindViewById(R.id.orderTimeCountTv));
        this.statusAppoint = ((TextView) finder.internalFindViewById(R.id.statusAppointTv));
        this.ballFriendName = ((TextView) finder.internalFindViewById(R.id.ballFriendNameTv));
        this.totalPriceLayout = ((RelativeLayout) finder.internalFindViewById(R.id.totalPriceLayout));
        this.orderGround = ((TextView) finder.internalFindViewById(R.id.orderGroundTv));
        this.priceCount = ((TextView) finder.internalFindViewById(R.id.priceCountTv));
        this.headImage = ((RoundedImageView) finder.internalFindViewById(R.id.headImageView));
        this.totalPrice = ((TextView) finder.internalFindViewById(R.id.totalPriceTv));
        // Only the avatar gets a click listener. StandAppointmentDetailClickListener receives this
        // fragment.
        if (headImage!= null) {
            headImage.setOnClickListener(new StandAppointmentDetailClickListener(this));
        }
        // setupViews comes last, after all fields are bound, because fillViews uses every one of
        // them.
        setupViews();
    }

    /**
     * Copies only the keys that are present. An absent key keeps the field's default, and a null
     * Bundle leaves every field untouched. For example, building without setPrice keeps price at
     * 0, which sends fillViews to its stored-price fallback.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(ACCEPT_USER_ID_KEY)) {
                acceptUserId = args.getInt(ACCEPT_USER_ID_KEY);
            }
            if (args.containsKey(STATUS_KEY)) {
                status = args.getInt(STATUS_KEY);
            }
            if (args.containsKey(GROUND_NAME_KEY)) {
                groundName = args.getString(GROUND_NAME_KEY);
            }
            if (args.containsKey(TIME_STR_KEY)) {
                timeStr = args.getString(TIME_STR_KEY);
            }
            if (args.containsKey(ACCEPT_STATUS_KEY)) {
                acceptStatus = args.getInt(ACCEPT_STATUS_KEY);
            }
            if (args.containsKey(USER_NAME_KEY)) {
                userName = args.getString(USER_NAME_KEY);
            }
            if (args.containsKey(PROJECT_NAME_KEY)) {
                projectName = args.getString(PROJECT_NAME_KEY);
            }
            if (args.containsKey(USER_AVATAR_KEY)) {
                userAvatar = args.getString(USER_AVATAR_KEY);
            }
            if (args.containsKey(TIME_COUNT_KEY)) {
                timeCount = args.getInt(TIME_COUNT_KEY);
            }
            if (args.containsKey(PRICE_KEY)) {
                price = args.getInt(PRICE_KEY);
            }
            if (args.containsKey(USER_ID_KEY)) {
                userId = args.getInt(USER_ID_KEY);
            }
        }
    }

    /**
     * Fluent builder. Each setter stores one value in the inherited args Bundle and returns this
     * for chaining; create hands that Bundle to a new fragment.
     */
    public static class Builder
        extends FragmentBuilder
    {


        @Override
    public Object build() {
            // Same result as create, typed as Object.
            return create();
        }

        public StandAppointmentDetailFragment create() {
            StandAppointmentDetailFragment_ fragment = new StandAppointmentDetailFragment_();
            // The arguments must be in place before the fragment is added, since readArguments
            // reads them in onCreate.
            fragment.setArguments(args);
            return fragment;
        }

        public StandAppointmentDetailFragment_.Builder setAcceptUserId(int acceptUserId) {
            args.putInt(ACCEPT_USER_ID_KEY, acceptUserId);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setStatus(int status) {
            args.putInt(STATUS_KEY, status);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setGroundName(String groundName) {
            args.putString(GROUND_NAME_KEY, groundName);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setTimeStr(String timeStr) {
            args.putString(TIME_STR_KEY, timeStr);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setAcceptStatus(int acceptStatus) {
            args.putInt(ACCEPT_STATUS_KEY, acceptStatus);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setUserName(String userName) {
            args.putString(USER_NAME_KEY, userName);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setProjectName(String projectName) {
            args.putString(PROJECT_NAME_KEY, projectName);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setUserAvatar(String userAvatar) {
            args.putString(USER_AVATAR_KEY, userAvatar);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setTimeCount(int timeCount) {
            args.putInt(TIME_COUNT_KEY, timeCount);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setPrice(int price) {
            args.putInt(PRICE_KEY, price);
            return this;
        }

        public StandAppointmentDetailFragment_.Builder setUserId(int userId) {
            args.putInt(USER_ID_KEY, userId);
            return this;
        }

    }

}
