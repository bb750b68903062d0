/*
 * Subclass of ApplyingFragment that supplies its layout. onCreateView keeps the root view, and
 * internalFindViewById searches it. The notifier swap in onCreate and the notify call in
 * onViewCreated follow the same pattern as the other pages, but no listener is registered. The
 * nested builder creates instances carrying the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements only HasViews; with nothing to bind there is no onViewChanged.
 */
public final class ApplyingFragment_
    extends ApplyingFragment
    implements HasViews
{

    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in and back out around super.onCreate, so the notifier current
        // before creation is restored unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null outside the window between onCreateView and onDestroyView.
        return ((contentView == null)? null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflator, container, savedInstanceState);
        if (contentView == null) {
            // Inflated without attaching; the fragment manager adds the view to the container.
            contentView = inflator.inflate(R.layout.fragment_teacher_applying, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    /**
     * With this body empty, the notifier has no listener, so the notify call in onViewCreated does
     * nothing.
     */
    private void registerViewNotifier(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static ApplyingFragment_ .ApplyingFragmentBuilder builder() {
        return new ApplyingFragment_ .ApplyingFragmentBuilder();
    }

    public static class ApplyingFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return createFragment();
        }

        public ApplyingFragment createFragment() {
            ApplyingFragment_  instance = new ApplyingFragment_ ();
            instance.setArguments(args);
            return instance;
        }

    }

}
