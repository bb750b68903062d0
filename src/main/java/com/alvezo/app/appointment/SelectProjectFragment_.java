/*
 * Binds SelectProjectFragment to its layout and arguments through the AndroidAnnotations
 * view-change mechanism. onCreate registers this fragment with its own notifier and reads the
 * ballTypes argument, and onCreateView inflates the layout. onViewCreated then fires the notifier,
 * and onViewChanged looks up each view, attaches click listeners and only then calls setupLayout.
 * The nested builder creates an instance with its argument bundle filled in. rootView is the state
 * behind every lookup and is set only between onCreateView and onDestroyView.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SelectProjectBackClickListener;
import unnamed.SelectProjectCancelClickListener;
import unnamed.SelectProjectNextClickListener;
import unnamed.SelectProjectResetClickListener;
import unnamed.SelectProjectSkipClickListener;
import unnamed.SelectProjectSubmitClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectProjectFragment_ extends SelectProjectFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The same key that setBallTypes writes and loadArguments reads.
     */
    public static final String BALL_TYPES_ARG = "ballTypes";

    public SelectProjectFragment_() {
        injectionHelper = new OnViewChangedNotifier();
    }

    public static class SelectProjectFragmentBuilder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        /**
         * Returns the subclass, so the binding in onViewChanged runs. The base class alone assigns
         * none of the annotated fields.
         */
        public SelectProjectFragment create() {
            SelectProjectFragment_ fragment_ = new SelectProjectFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the list in the builder's argument bundle under "ballTypes". It must be called
         * before create, which hands that bundle to the fragment.
         */
        public SelectProjectFragmentBuilder setBallTypes(ArrayList<Integer> list) {
            args.putIntegerArrayList("ballTypes", list);
            return this;
        }

    }
    private View rootView;

    private final OnViewChangedNotifier injectionHelper ;

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged null-checks
        // each view before attaching a listener.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around injectExtras and super.onCreate so that
        // registerOnViewChangedListener attaches this fragment to injectionHelper. The previous
        // notifier is restored afterwards, so outer registrations are unaffected.
        OnViewChangedNotifier parent = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the superclass supplies no view, inflates fragment_select_project without attaching
        // it to the container. The fragment manager does the attaching itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_project, container, false);
        }
        return rootView;
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    @Override
    public void onDestroyView() {
        // Clearing the root makes later lookups return null rather than views from a destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the finder, so the view fields are bound only
        // once the hierarchy exists.
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        ballType2Layout = ((LinearLayout) finder.internalFindViewById(R.id.ballType2Layout));
        alphaLayoutShare = finder.internalFindViewById(R.id.alphaLayout_share);
        projectLayout4 = ((TextView) finder.internalFindViewById(R.id.projectLayout4));
        ballType3Layout = ((LinearLayout) finder.internalFindViewById(R.id.ballType3Layout));
        ballType1Layout = ((LinearLayout) finder.internalFindViewById(R.id.ballType1Layout));
        bottomLayout = ((LinearLayout) finder.internalFindViewById(R.id.bottomLayout));
        if (projectLayout4 != null) {
            projectLayout4.setOnClickListener(new SelectProjectSubmitClickListener(this));
        }
        View view = finder.internalFindViewById(R.id.projectLayout2);
        if (view != null) {
            view.setOnClickListener(new SelectProjectBackClickListener(this));
        }
        View view0 = finder.internalFindViewById(R.id.projectLayout1);
        if (view0 != null) {
            view0.setOnClickListener(new SelectProjectCancelClickListener(this));
        }
        if (alphaLayoutShare != null) {
            alphaLayoutShare.setOnClickListener(new SelectProjectNextClickListener(this));
        }
        View view1 = finder.internalFindViewById(R.id.cancelGetPhotoBtn);
        if (view1 != null) {
            view1.setOnClickListener(new SelectProjectSkipClickListener(this));
        }
        View view2 = finder.internalFindViewById(R.id.projectLayout3);
        if (view2 != null) {
            view2.setOnClickListener(new SelectProjectResetClickListener(this));
        }
        // Must run last, because setupLayout reads ballTypes and the view fields assigned just
        // above.
        setupLayout();
    }

    public static SelectProjectFragmentBuilder builder() {
        return new SelectProjectFragmentBuilder();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // A missing bundle or key leaves ballTypes null, which makes setupLayout fail on its first
        // contains call.
        if (args != null) {
            if (args.containsKey("ballTypes")) {
                ballTypes = args.getIntegerArrayList("ballTypes");
            }
        }
    }

}
