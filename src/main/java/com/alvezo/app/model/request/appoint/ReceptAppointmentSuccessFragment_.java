/*
 * Subclass of ReceptAppointmentSuccessFragment that loads its arguments, binds its views and
 * connects its click handlers. Before the base onCreate runs, onCreate registers this fragment on
 * its own OnViewChangedNotifier and copies the arguments into fields. Once the view exists,
 * onViewCreated notifies the listener. onViewChanged then looks up each annotated view, attaches
 * the three button handlers and finally calls init. FragmentBuilder_ writes values into an
 * argument Bundle under the same keys that injectFragmentArguments_ reads, which is how callers
 * supply the screen's data.
 */
package com.alvezo.app.model.request.appoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReceptAppointmentSuccessFragment_
        extends ReceptAppointmentSuccessFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys that match the field names. The builder setters and injectFragmentArguments_
     * use these same literal strings, so a rename must change all three places.
     */
    public static final String M_APPOINTMENT_ID_ARG = "mAppointmentId";
    public static final String M_GROUND_ID_ARG = "mGroundId";
    public static final String M_GROUND_NAME_ARG = "mGroundName";
    public static final String M_GROUND_URL_ARG = "mGroundUrl";
    public static final String M_ORDER_ID_ARG = "mOrderId";
    public static final String M_PROJECT_NAME_ARG = "mProjectName";
    public static final String M_TIME_STR_ARG = "mTimeStr";
    public static final String M_USER_HEADER_URL_ARG = "mUserHeaderUrl";
    public static final String M_USER_ID_ARG = "mUserId";
    public static final String M_USER_NAME_ARG = "mUserName";
    public static final String M_USER_PRICE_ARG = "mUserPrice";

    /**
     * Root view returned by onCreateView. It is null before creation and after onDestroyView,
     * which makes internalFindViewById return null during those periods.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored so that registering here does not leave this
        // fragment's notifier installed for instances created later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        return ((contentView_ == null)? null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the success layout only if the superclass returned no view. The container
        // supplies layout parameters, but the view is not attached to it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_recept_appointment_success, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root stops lookups from reaching the destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected during onCreate, before any view exists, so init can rely on them
        // when onViewChanged calls it.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Triggers onViewChanged on this fragment, which was registered in init_; this is the step
        // that binds views and runs init.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReceptAppointmentSuccessFragment_.FragmentBuilder_ builder() {
        return new ReceptAppointmentSuccessFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's declared type. A missing id leaves the field null,
        // and a view of another type would throw ClassCastException.
        this.orderNumberTv = ((TextView) hasViews.internalFindViewById(R.id.orderNumberTv));
        this.headImageView = ((RoundedImageView) hasViews.internalFindViewById(R.id.headImageView));
        this.planProTv = ((TextView) hasViews.internalFindViewById(R.id.planProTv));
        this.senderNameTv = ((TextView) hasViews.internalFindViewById(R.id.senderNameTv));
        this.mPayStatusImg = ((ImageView) hasViews.internalFindViewById(R.id.topImg));
        this.planMoneyTv = ((TextView) hasViews.internalFindViewById(R.id.planMoneyTv));
        this.planTimeTv = ((TextView) hasViews.internalFindViewById(R.id.planTimeTv));
        this.mPayStatusTv = ((TextView) hasViews.internalFindViewById(R.id.payStatusTv));
        this.groundNameTv = ((TextView) hasViews.internalFindViewById(R.id.groundNameTv));
        {
            View view = hasViews.internalFindViewById(R.id.reservationBtn);
            // Buttons absent from the layout are skipped. Present ones forward clicks to the
            // superclass handlers, which apply the fast-click check.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ReceptAppointmentSuccessFragment_.this.reservationBtn();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.connectTeacher);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ReceptAppointmentSuccessFragment_.this.connectTeacher();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.checkOrderBtn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ReceptAppointmentSuccessFragment_.this.clickCheckOrder();
                    }

                });
            }
        }
        // init runs last because it writes to the fields bound above; calling it earlier would hit
        // null views.
        init();
    }

    private void injectFragmentArguments_() {
        // With no arguments Bundle, every field keeps its Java default.
        Bundle args = getArguments();
        if (args != null) {
            // Each field is overwritten only when its key is present, so an omitted key keeps the
            // field's current value rather than the Bundle's 0 or null fallback.
            if (args.containsKey("mGroundName")) {
                mGroundName = args.getString("mGroundName");
            }
            if (args.containsKey("mUserName")) {
                mUserName = args.getString("mUserName");
            }
            if (args.containsKey("mUserHeaderUrl")) {
                mUserHeaderUrl = args.getString("mUserHeaderUrl");
            }
            if (args.containsKey("mAppointmentId")) {
                mAppointmentId = args.getInt("mAppointmentId");
            }
            if (args.containsKey("mOrderId")) {
                mOrderId = args.getInt("mOrderId");
            }
            if (args.containsKey("mTimeStr")) {
                mTimeStr = args.getString("mTimeStr");
            }
            if (args.containsKey("mUserPrice")) {
                mUserPrice = args.getInt("mUserPrice");
            }
            if (args.containsKey("mUserId")) {
                mUserId = args.getInt("mUserId");
            }
            if (args.containsKey("mGroundUrl")) {
                mGroundUrl = args.getString("mGroundUrl");
            }
            if (args.containsKey("mGroundId")) {
                mGroundId = args.getInt("mGroundId");
            }
            if (args.containsKey("mProjectName")) {
                mProjectName = args.getString("mProjectName");
            }
        }
    }

    /**
     * Chained builder: each setter stores one value in the inherited args Bundle and returns the
     * builder itself, and build hands that Bundle to a new instance.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<ReceptAppointmentSuccessFragment_.FragmentBuilder_, ReceptAppointmentSuccessFragment>
    {


        @Override
        public ReceptAppointmentSuccessFragment build() {
            // The subclass is instantiated so that the argument injection and view binding above
            // take effect; a plain ReceptAppointmentSuccessFragment has neither.
            ReceptAppointmentSuccessFragment_ fragment = new ReceptAppointmentSuccessFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mGroundName(String mGroundName) {
            args.putString("mGroundName", mGroundName);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mUserName(String mUserName) {
            args.putString("mUserName", mUserName);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mUserHeaderUrl(String mUserHeaderUrl) {
            args.putString("mUserHeaderUrl", mUserHeaderUrl);
            return this;
        }

        /**
         * Int values go in with putInt so that getInt in injectFragmentArguments_ reads them back;
         * a value of a different type under the key would read as 0.
         */
        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mAppointmentId(int mAppointmentId) {
            args.putInt("mAppointmentId", mAppointmentId);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mOrderId(int mOrderId) {
            args.putInt("mOrderId", mOrderId);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mTimeStr(String mTimeStr) {
            args.putString("mTimeStr", mTimeStr);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mUserPrice(int mUserPrice) {
            args.putInt("mUserPrice", mUserPrice);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mUserId(int mUserId) {
            args.putInt("mUserId", mUserId);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mGroundUrl(String mGroundUrl) {
            args.putString("mGroundUrl", mGroundUrl);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mGroundId(int mGroundId) {
            args.putInt("mGroundId", mGroundId);
            return this;
        }

        public ReceptAppointmentSuccessFragment_.FragmentBuilder_ mProjectName(String mProjectName) {
            args.putString("mProjectName", mProjectName);
            return this;
        }

    }
}
