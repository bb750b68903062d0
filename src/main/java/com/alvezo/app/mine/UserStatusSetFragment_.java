/*
 * Subclass of UserStatusSetFragment that provides its content view and hooks up the back button.
 * onCreate installs this instance's OnViewChangedNotifier just long enough for init_ to register
 * the fragment, then reinstates the prior one. The view created in onCreateView is held in
 * contentView_ for internalFindViewById. When onViewCreated fires the notifier, onViewChanged
 * finds backBtn and gives it a UserStatusSetClickListener. builder() returns a builder whose
 * buildFragment produces this subclass with the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.UserStatusSetClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserStatusSetFragment_
        extends UserStatusSetFragment
        implements HasViews, OnViewChangedListener
{


    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // Inflates the status layout when the base class returns null. The view is not attached
        // here, because the fragment manager adds it to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_set_userstatus, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Nulled before super.onDestroyView so that internalFindViewById stops returning children
        // of the discarded view.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserStatusSetFragment_.UserStatusSetFragmentBuilder builder() {
        return new UserStatusSetFragment_.UserStatusSetFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_backBtn=hasViews.internalFindViewById(R.id.backBtn);
        // The listener is set only if backBtn exists in the inflated layout.
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new UserStatusSetClickListener(this));
        }
    }


    public static class UserStatusSetFragmentBuilder
            extends FragmentBuilder
    {


        @Override
        public Object build(){
            return buildFragment();
        }

        public UserStatusSetFragment buildFragment() {
            // Creates the subclass rather than UserStatusSetFragment, so the view wiring above
            // applies; args comes from FragmentBuilder.
            UserStatusSetFragment_ fragment = new UserStatusSetFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }
}
