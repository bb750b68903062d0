/*
 * Wraps BlacklistFragment to run its view lifecycle. During onCreate the fragment registers itself
 * with its own OnViewChangedNotifier. Once the view exists, onViewCreated fires that notifier, and
 * onViewChanged looks up noDataView, blacklistListView and the back button from rootView, then
 * calls init(). internalFindViewById answers those lookups from rootView, which is held only
 * between onCreateView and onDestroyView. Builder creates instances that carry its arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

import unnamed.BlacklistFragmentClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlacklistFragment_ extends BlacklistFragment implements HasViews, OnViewChangedListener
{
    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The fragment's own notifier is made current only while init_ runs, so the registration
        // lands there; the previous notifier is put back afterwards.
        OnViewChangedNotifier old$ = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old$);
    }

    @Override
    public View internalFindViewById(int id)
    {
        // Returns null before the view is created or after it is destroyed.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, fragment_blacklist is inflated without being
        // attached to container.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_blacklist, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared so that lookups stop returning views from a destroyed layout.
        this.rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

    public static Builder setupList()
    {
        return new Builder();
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        this.noDataView = ((LinearLayout)finder.internalFindViewById(R.id.noDataView));
        this.blacklistListView = ((SwipeMenuListView)finder.internalFindViewById(R.id.blacklistListView));
        View view_backBtn = finder.internalFindViewById(R.id.backBtn);
        // The layout may lack a back button; in that case no click listener is set.
        if (view_backBtn != null) {
            view_backBtn.setOnClickListener(new BlacklistFragmentClickListener(this));
        }

        // init() runs after the fields above are assigned, so it can use them.
        init();
    }

    public static class Builder extends FragmentBuilder
    {
        @Override
        public Object build()
        {
            return createFragment();
        }

        public BlacklistFragment createFragment() {
            BlacklistFragment_ fragment_ = new BlacklistFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
