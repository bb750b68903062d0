/*
 * Does the wiring that the annotations on ReportBallFriendFragment declare. During onCreate it
 * copies the "reportedUserId" argument into its field and inflates fragment_report_friend. Once
 * the view exists it binds the views, attaches seven click listeners and then calls initImages.
 * The nested builder creates instances that carry the reported user's id.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.ReportBallFriendFirstClickListener;
import unnamed.ReportBallFriendSecondClickListener;
import unnamed.ReportBallFriendThirdClickListener;
import unnamed.ReportBallFriendFourthClickListener;
import unnamed.ReportBallFriendFifthClickListener;
import unnamed.ReportBallFriendSixthClickListener;
import unnamed.ReportBallFriendSeventhClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportBallFriendFragment_
        extends ReportBallFriendFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private View rootView = null;


    public static final String KEY_REPORTED_USER_ID = "reportedUserId";


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The notifier is swapped in for onCreate so that registering in injectExtras targets this
        // fragment's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }


    @Override
    public View internalFindViewById(final int id) {
        // Returns null outside the view's lifetime, because rootView is set in onCreateView and
        // cleared in onDestroyView.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }


    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The layout is inflated only when the base class supplies no view; attachToRoot is false
        // so that the fragment manager can attach it.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_report_friend, container, false);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Cleared first so that lookups made during or after teardown find nothing.
        this.rootView = null;
        super.onDestroyView();
    }


    private void injectExtras(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and listener setup happen only after the view is created, so
        // internalFindViewById can reach the inflated hierarchy.
        injectionHelper.notifyViewChanged(this);
    }


    public static ReportBallFriendFragmentBuilder builder() {
        return new ReportBallFriendFragmentBuilder();
    }



    @Override
    public void onViewChanged(HasViews finder) {
        // The order of binding does not matter, as long as all of it happens before initImages at
        // the end.
        confirmButton = ((TextView) finder.internalFindViewById(R.id.comfirmBtn));
        reportImage3 = ((ImageView) finder.internalFindViewById(R.id.reportImg3));
        reportImage4 = ((ImageView) finder.internalFindViewById(R.id.reportImg4));
        reportImage1 = ((ImageView) finder.internalFindViewById(R.id.reportImg1));
        successLayout = ((LinearLayout) finder.internalFindViewById(R.id.successLayout));
        reportImage5 = ((ImageView) finder.internalFindViewById(R.id.reportImg5));
        reportImage2 = ((ImageView) finder.internalFindViewById(R.id.reportImg2));
        View view;
        // Listeners are attached as follows: first to friendInfoLayout2, second to layout5, third
        // to layout1, fourth to the confirm button, fifth to layout4, sixth to backBtn and seventh
        // to layout3. A view that is absent gets no listener.
        view = finder.internalFindViewById(R.id.friendInfoLayout2);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendFirstClickListener(this));
        }
        view = finder.internalFindViewById(R.id.friendInfoLayout5);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendSecondClickListener(this));
        }
        view = finder.internalFindViewById(R.id.friendInfoLayout1);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendThirdClickListener(this));
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ReportBallFriendFourthClickListener(this));
        }
        view = finder.internalFindViewById(R.id.friendInfoLayout4);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendFifthClickListener(this));
        }
        view = finder.internalFindViewById(R.id.backBtn);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendSixthClickListener(this));
        }
        view = finder.internalFindViewById(R.id.friendInfoLayout3);
        if (view != null) {
            view.setOnClickListener(new ReportBallFriendSeventhClickListener(this));
        }
        // Runs after binding so that the reportImages array holds the bound views rather than
        // nulls.
        initImages();
    }


    private void loadExtras() {
        Bundle args = getArguments();
        // If no id was passed, reportedUserId stays 0, and that 0 is what a later report sends.
        if (args != null) {
            if (args.containsKey("reportedUserId")) {
                reportedUserId = args.getInt("reportedUserId");
            }
        }
    }

    public static class ReportBallFriendFragmentBuilder
            extends FragmentBuilder {


        @Override
        public Object build() {
            return create();
        }

        public ReportBallFriendFragment create() {
            ReportBallFriendFragment_ fragment_ = new ReportBallFriendFragment_();
            // args is inherited from FragmentBuilder and is filled by reportedUserId before create
            // is called.
            fragment_.setArguments(args);
            return fragment_;
        }


        public ReportBallFriendFragmentBuilder reportedUserId(int value) {
            args.putInt("reportedUserId", value);
            return this;
        }

    }

}
