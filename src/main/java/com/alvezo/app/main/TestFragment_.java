/*
 * Lifecycle wiring and builder for TestFragment, with no bound views and no arguments. onCreate
 * makes this fragment's notifier current while the base onCreate runs, onCreateView keeps the root
 * view, inflating fragment_test if the base class returns none, and onViewCreated fires the
 * notifier. The builder creates the subclass and attaches the FragmentBuilder's argument Bundle.
 */
package com.alvezo.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TestFragment_
    extends TestFragment
    implements HasViews
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public View internalFindViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so the swap affects only this
        // fragment's creation.
        OnViewChangedNotifier savedState = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        setupFromArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class provides no view, the declared layout is inflated without attaching
        // it to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_test, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Left empty: there are no arguments to read and no view listener to register.
     */
    private void setupFromArguments(Bundle args) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No listener was registered with this notifier, so the call has no effect.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static TestFragmentBuilder builder() {
        return new TestFragmentBuilder();
    }

    public static class TestFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public TestFragment create() {
            TestFragment_ fragment = new TestFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
