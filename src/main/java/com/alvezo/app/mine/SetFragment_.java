/*
 * Builds the settings screen on top of SetFragment and wires its rows and buttons to click
 * listeners once the view exists. onCreate registers this object with its own notifier, and
 * onCreateView keeps the root view. onViewCreated then fires the notifier, which calls
 * onViewChanged to look up each row by id and attach a listener that holds this fragment.
 * internalFindViewById searches only the kept root, so lookups return null before onCreateView and
 * after onDestroyView. New instances come from builder(), which passes the builder's arguments to
 * the fragment.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.SetUserInfoClickListener;
import unnamed.SetUserStatusClickListener;
import unnamed.SetMessageClickListener;
import unnamed.SetResetPasswordClickListener;
import unnamed.SetBlacklistClickListener;
import unnamed.SetAboutClickListener;
import unnamed.SetLogoutClickListener;
import unnamed.SetBackClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetFragment_ extends SetFragment implements HasViews, OnViewChangedListener {

    /**
     * Root view returned by onCreateView. It is cleared in onDestroyView so that lookups stop
     * reaching a discarded view tree.
     */
    private View contentView_;

    /**
     * Collects the listeners registered during onCreate and notifies them once the view has been
     * created.
     */
    private final OnViewChangedNotifier viewInjector_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewInjector_ the current notifier so that registerInjection adds this fragment to
        // it. The previous notifier is put back after super.onCreate, so registrations from an
        // enclosing scope are not mixed into this one.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        return ((contentView_ == null) ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(layoutInflater, container, savedInstanceState);
        // When the superclass supplies no view, fragment_set is inflated without attaching,
        // because the fragment manager adds it to the container itself.
        if (contentView_ == null) {
            contentView_ = layoutInflater.inflate(R.layout.fragment_set, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has seen the view, so onViewChanged can find every id inside
        // contentView_.
        viewInjector_.notifyViewChanged(this);
    }

    public static SetFragmentBuilder builder() {
        return new SetFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks the id, and that row is then left without a
        // listener. The order of the lookups has no effect, because each is independent.
        final View view_blacklistLayout = hasViews.internalFindViewById(R.id.blacklistLayout);
        if (view_blacklistLayout != null) {
            view_blacklistLayout.setOnClickListener(new SetBlacklistClickListener(this));
        }
        View view_aboutQiuQiuLayout = hasViews.internalFindViewById(R.id.aboutQiuQiuLayout);
        if (view_aboutQiuQiuLayout != null) {
            view_aboutQiuQiuLayout.setOnClickListener(new SetAboutClickListener(this));
        }
        View view_loginoutBtn = hasViews.internalFindViewById(R.id.loginoutBtn);
        if (view_loginoutBtn != null) {
            view_loginoutBtn.setOnClickListener(new SetLogoutClickListener(this));
        }
	    View backBtn = hasViews.internalFindViewById(R.id.backBtn);
	    if(backBtn != null){
		    backBtn.setOnClickListener(new SetBackClickListener(this));
	    }
	    View view_messageLayout = hasViews.internalFindViewById(R.id.messageLayout);
	    if (view_messageLayout != null) {
		    view_messageLayout.setOnClickListener(new SetMessageClickListener(this));
	    }
	    View view_userInfoLayout = hasViews.internalFindViewById(R.id.userInfoLayout);
	    if(view_userInfoLayout != null){
		    view_userInfoLayout.setOnClickListener(new SetUserInfoClickListener(this));
	    }
        View view_resetPasswordLayout = hasViews.internalFindViewById(R.id.resetPasswordLayout);
        if (view_resetPasswordLayout != null) {
            view_resetPasswordLayout.setOnClickListener(new SetResetPasswordClickListener(this));
        }
	    View view_userStatusLayout = hasViews.internalFindViewById(R.id.userStatusLayout);
	    if(view_userStatusLayout != null){
		    view_userStatusLayout.setOnClickListener(new SetUserStatusClickListener(this));
	    }
    }

    public static class SetFragmentBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            return newFragment();
        }

        public SetFragment newFragment() {
            SetFragment_ fragment_ = new SetFragment_();
            // args comes from FragmentBuilder, so any arguments put on the builder become this
            // fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
