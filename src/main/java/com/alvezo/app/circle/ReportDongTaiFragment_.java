/*
 * Subclass of ReportDongTaiFragment that carries out its annotations at runtime. In onCreate it
 * registers for view changes and copies the three arguments (user state id, image URL, user name)
 * into their fields. When the view exists, onViewChanged binds the five check-mark images and the
 * other fields, then attaches listeners to the five reason rows, the confirm button and the back
 * button, and finally calls setupReportView. The builder stores the same three keys in a new
 * instance's arguments, so readArguments and the builder must agree on them.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.ReportDongTaiFriendInfo3ClickListener;
import unnamed.ReportDongTaiFriendInfo1ClickListener;
import unnamed.ReportDongTaiFriendInfo2ClickListener;
import unnamed.ReportDongTaiFriendInfo4ClickListener;
import unnamed.ReportDongTaiFriendInfo5ClickListener;
import unnamed.ReportDongTaiConfirmClickListener;
import unnamed.ReportDongTaiBackClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportDongTaiFragment_ extends ReportDongTaiFragment implements HasViews, OnViewChangedListener {

    /**
     * Argument keys shared by readArguments and the builder setters; changing one side alone makes
     * the argument silently go missing.
     */
    public static final String KEY_USER_STATE_ID = "userStateId";
    
    public static final String KEY_DONGTAI_URL = "dongtaiUrl";
    
    public static final String KEY_USER_NAME = "userName";
    
    private View rootView;
    
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while onCreate runs so the registration in
        // initFromBundle lands on it; the previous notifier is restored afterwards.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Arguments are read before super.onCreate, so the fields are filled before any base class
        // code runs.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null whenever no view exists, which is why each listener is attached only after
        // a non-null check.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Falls back to inflating the annotated layout, unattached, when the base fragment
    	// supplies no view.
    	rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_report_dongtai, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared before the base call, so lookups return null once the view is
        // torn down.
        this.rootView = null;
        super.onDestroyView();
    }

    private void initFromBundle(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding starts only now, once a view exists for the lookups.
        this.viewInjector.notifyViewChanged((HasViews) this);
    }

    public static ReportDongTaiFragmentBuilder builder() {
        return new ReportDongTaiFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields are bound in no particular order; any id that is not found leaves its field null.
        this.userNameText = ((TextView) finder.internalFindViewById(R.id.userNameTv));
        this.reportImage4 = ((ImageView) finder.internalFindViewById(R.id.reportImg4));
        this.reportImage1 = ((ImageView) finder.internalFindViewById(R.id.reportImg1));
        this.dongtaiImage = ((ImageView) finder.internalFindViewById(R.id.dongtaiImg));
        this.reportImage5 = ((ImageView) finder.internalFindViewById(R.id.reportImg5));
        this.reportImage2 = ((ImageView) finder.internalFindViewById(R.id.reportImg2));
        this.confirmButton = ((TextView) finder.internalFindViewById(R.id.comfirmBtn));
        this.successLayout = ((LinearLayout) finder.internalFindViewById(R.id.successLayout));
        this.reportImage3 = ((ImageView) finder.internalFindViewById(R.id.reportImg3));
        // The reason rows themselves are not kept as fields; only their click listeners are
        // attached.
        View friendInfoLayout3 = finder.internalFindViewById(R.id.friendInfoLayout3);
        if (friendInfoLayout3 != null) {
            friendInfoLayout3.setOnClickListener(new ReportDongTaiFriendInfo3ClickListener(this));
        }
        View friendInfoLayout1 = finder.internalFindViewById(R.id.friendInfoLayout1);
        if (friendInfoLayout1 != null) {
            friendInfoLayout1.setOnClickListener(new ReportDongTaiFriendInfo1ClickListener(this));
        }
        View friendInfoLayout2 = finder.internalFindViewById(R.id.friendInfoLayout2);
        if (friendInfoLayout2 != null) {
            friendInfoLayout2.setOnClickListener(new ReportDongTaiFriendInfo2ClickListener(this));
        }
        View friendInfoLayout4 = finder.internalFindViewById(R.id.friendInfoLayout4);
        if (friendInfoLayout4 != null) {
            friendInfoLayout4.setOnClickListener(new ReportDongTaiFriendInfo4ClickListener(this));
        }
        View friendInfoLayout5 = finder.internalFindViewById(R.id.friendInfoLayout5);
        if (friendInfoLayout5 != null) {
            friendInfoLayout5.setOnClickListener(new ReportDongTaiFriendInfo5ClickListener(this));
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ReportDongTaiConfirmClickListener(this));
        }
        View backBtn = finder.internalFindViewById(R.id.backBtn);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ReportDongTaiBackClickListener(this));
        }
        // Called last because it reads all five report images, userNameText and dongtaiImage.
        setupReportView();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(KEY_USER_STATE_ID)) {
                // Read only when present; otherwise userStateId keeps its default of 0 and is sent
                // as 0.
                this.userStateId = args_.getInt(KEY_USER_STATE_ID);
            }
            if (args_.containsKey(KEY_DONGTAI_URL)) {
                this.dongtaiUrl = args_.getString(KEY_DONGTAI_URL);
            }
            if(args_.containsKey(KEY_USER_NAME)){
            	this.userName = args_.getString(KEY_USER_NAME);
            }
        }
    }

    public static class ReportDongTaiFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public ReportDongTaiFragment createFragment() {
            // Returns the runtime subclass, typed as the base class, with the builder's bundle as
            // its arguments.
            ReportDongTaiFragment_ fragment = (new ReportDongTaiFragment_());
            fragment.setArguments((args));
            return fragment;
        }

        public ReportDongTaiFragmentBuilder userStateId(int userStateId) {
            // Stored as an int, matching the getInt call in readArguments.
            args.putInt(KEY_USER_STATE_ID, userStateId);
            return this;
        }
        
        public ReportDongTaiFragmentBuilder dongtaiUrl(String dongtaiUrl){
        	args.putString(KEY_DONGTAI_URL, dongtaiUrl);
        	return this;
        }
        
        public ReportDongTaiFragmentBuilder userName(String userName){
        	args.putString(KEY_USER_NAME, userName);
        	return this;
        }

    }
}
