/*
 * Subclass of ShareFragment that performs the view binding its annotations describe. onCreate
 * briefly installs this instance's OnViewChangedNotifier, so the static
 * registerOnViewChangedListener call lands on it. onCreateView inflates fragment_details_share
 * when the parent returns no view, and onViewCreated then fires the notifier. That calls
 * onViewChanged, which looks up the panel and background views, attaches the four click listeners
 * and finally runs init. Builder creates instances that carry the given arguments.
 */
package com.alvezo.app.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;

import unnamed.BackgroundClickListener;
import unnamed.CircleClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.QqClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.WeixinClickListener;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ShareFragment_ extends ShareFragment
    implements HasViews, OnViewChangedListener {


    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored afterwards, so registrations made by other components
        // are not routed to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which is why onViewChanged
        // checks each view before attaching a listener.
        return ((contentView == null)?null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_details_share, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected and makes later
        // lookups return null.
        contentView = null;
        super.onDestroyView();
    }

    private void injectSavedState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static ShareFragment_.Builder builder() {
        return new ShareFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.shareLayout = ((LinearLayout) finder.internalFindViewById(R.id.bottomShareLayout));
        this.alphaLayout = finder.internalFindViewById(R.id.alphaLayout_share);
        {
            View view = finder.internalFindViewById(R.id.qq);
            if (view!= null) {
                view.setOnClickListener(new QqClickListener(this));
            }
        }
        {
            View view = finder.internalFindViewById(R.id.pengyou);
            if (view!= null) {
                view.setOnClickListener(new CircleClickListener(this));
            }
        }
        {
            View view = finder.internalFindViewById(R.id.weixin);
            if (view!= null) {
                view.setOnClickListener(new WeixinClickListener(this));
            }
        }
        if (alphaLayout!= null) {
            alphaLayout.setOnClickListener(new BackgroundClickListener(this));
        }
        // init runs last because it measures and animates shareLayout, which must already be bound
        // by this point.
        init();
    }

    public static class Builder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return buildFragment();
        }

        /**
         * Returns this subclass rather than ShareFragment, so that the binding above happens;
         * setArguments passes on the builder's args bundle.
         */
        public ShareFragment buildFragment() {
            ShareFragment_ fragment_ = new ShareFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
