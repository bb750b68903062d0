/*
 * Binds FeedbackFragment's feedbackEt field and the commit button's click once its layout exists.
 * onCreate registers this fragment with a private notifier, onCreateView keeps the root, and
 * onViewCreated fires onViewChanged. Builder returns this subclass with FragmentBuilder's args
 * set.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvezo.app.R;

import unnamed.FeedbackSubmitClick;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackFragment_
        extends FeedbackFragment
        implements HasViews, OnViewChangedListener
{


    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier only for injectFields and super.onCreate, then
        // restores the previous one.
        OnViewChangedNotifier originalContentViewListener_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewListener_);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to fragment_feedback only when the superclass supplies no view.
            rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, so rootView is set; this is what runs onViewChanged.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static FeedbackFragment_.Builder builder() {
        return new FeedbackFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // No after-views method is called here; FeedbackFragment declares none.
        feedbackText = ((EditText) finder.internalFindViewById(R.id.feedbackEt));
        View view = finder.internalFindViewById(R.id.commitBtn);
        if (view!= null) {
            // FeedbackSubmitClick receives this fragment; the commit button gets no listener if
            // the layout lacks commitBtn.
            view.setOnClickListener(new FeedbackSubmitClick(this));
        }
    }

    public static class Builder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public FeedbackFragment create() {
            FeedbackFragment_ fragment = new FeedbackFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
