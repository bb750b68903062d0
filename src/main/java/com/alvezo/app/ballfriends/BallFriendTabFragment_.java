/*
 * Subclass that wires up the annotated base fragment at runtime. It inflates the layout, binds
 * each @ViewById field by id, attaches click listeners for the annotated handlers and then calls
 * initPager. During onCreate this object is registered with its own OnViewChangedNotifier while
 * that notifier is temporarily installed as the global one. onViewCreated then fires the notifier,
 * so binding happens only once the view exists.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.BallFriendTitleClickListener;
import unnamed.FiltrateClickListener;
import unnamed.DongTaiTitleClickListener;
import unnamed.TakePicClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendTabFragment_
    extends BallFriendTabFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier annotationState = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier so that registerState registers onto it, then restores
        // the previous notifier so that other fragments keep theirs.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(annotationState);
        registerState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups then return
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class wins; otherwise the layout is inflated without
        // attaching, because the framework attaches the returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ballfriend_tab, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that lookups after destruction cannot return stale views.
        rootView = null;
        super.onDestroyView();
    }

    private void registerState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, and this triggers onViewChanged below.
        annotationState.notifyViewChanged((HasViews) this);
    }

    public static BallFriendTabFragment_ .BallFriendTabFragmentBuilder builder() {
        return new BallFriendTabFragment_ .BallFriendTabFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these fields stays null if its id is absent from the layout; only the views that
        // get listeners are null-checked.
        dongTaiTitle = ((TextView) hasViews.internalFindViewById(R.id.dongtaiTopTitle));
        ballFriendTitle = ((TextView) hasViews.internalFindViewById(R.id.ballFriendTopTitle));
        filtrateView = ((TextView) hasViews.internalFindViewById(R.id.ballFriendFiltrate));
        ballFriendLine = hasViews.internalFindViewById(R.id.ballFriendTopLine);
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.easy_vp));
        dongTaiLine = hasViews.internalFindViewById(R.id.dongtaiTopLine);
        takePicButton = ((ImageView) hasViews.internalFindViewById(R.id.takePicBtn));
        View view_ballFriendTopLayout = hasViews.internalFindViewById(R.id.ballFriendTopLayout);
        if (view_ballFriendTopLayout!= null) {
            view_ballFriendTopLayout.setOnClickListener(new BallFriendTitleClickListener(this));
        }
        if (filtrateView!= null) {
            filtrateView.setOnClickListener(new FiltrateClickListener(this));
        }
        View view_dongtaiTopLayout = hasViews.internalFindViewById(R.id.dongtaiTopLayout);
        if (view_dongtaiTopLayout!= null) {
            view_dongtaiTopLayout.setOnClickListener(new DongTaiTitleClickListener(this));
        }
        if (takePicButton!= null) {
            takePicButton.setOnClickListener(new TakePicClickListener(this));
        }
        // Called last because it dereferences viewPager, which must already be bound.
        initPager();
    }

    public static class BallFriendTabFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public BallFriendTabFragment create() {
            BallFriendTabFragment_ fragment_ = new BallFriendTabFragment_();
            // args comes from FragmentBuilder and holds whatever the builder collected.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
