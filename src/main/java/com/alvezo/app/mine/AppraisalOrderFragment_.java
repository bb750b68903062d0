/*
 * Subclass of AppraisalOrderFragment that supplies its layout and wires the back button. onCreate
 * registers the fragment on its own view notifier, and onCreateView keeps the root view.
 * onViewCreated fires the notifier so onViewChanged can find the button in that root. The nested
 * builder creates instances carrying the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.AppraisalOrderClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppraisalOrderFragment_
    extends AppraisalOrderFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens while this fragment's notifier is current. The previous one is put
        // back afterwards so other fragments do not register here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null when no view is held, for example after onDestroyView.
        return ((contentView == null)? null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflator, container, savedInstanceState);
        if (contentView == null) {
            // Inflated with attachToRoot false; the fragment manager attaches it.
            contentView = inflator.inflate(R.layout.fragment_appraisal_order, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears the root so no lookup reaches the destroyed layout.
        contentView = null;
        super.onDestroyView();
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static AppraisalOrderFragment_ .AppraisalOrderFragmentBuilder builder() {
        return new AppraisalOrderFragment_ .AppraisalOrderFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only the back button is bound, since this page has no view fields. A layout without
        // backBtn simply gets no listener.
        View _view = hasViews.internalFindViewById(R.id.backBtn);
        if (_view!= null) {
            _view.setOnClickListener(new AppraisalOrderClickListener(this));
        }
    }

    public static class AppraisalOrderFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return createFragment();
        }

        public AppraisalOrderFragment createFragment() {
            AppraisalOrderFragment_  instance = new AppraisalOrderFragment_ ();
            instance.setArguments(args);
            return instance;
        }

    }

}
