/*
 * Subclass of WelcomeFragment that inflates fragment_welcome_layout when the superclass supplies
 * no view, and starts the auto-login timer once that view exists. onCreate registers this fragment
 * with its own OnViewChangedNotifier while that notifier is installed. onViewCreated later fires
 * the notifier, so onViewChanged runs scheduleAutoLogin once for each created view. The Builder
 * creates instances with its argument bundle attached.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WelcomeFragment_
    extends WelcomeFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    public WelcomeFragment_()
    {
    }

    /**
     * Returns null outside the span between onCreateView and onDestroyView, because rootView is
     * only set during that span.
     */
    public View internalFindViewById(int i)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    private void initInjector(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static com.alvezo.app.login.WelcomeFragment_.Builder builder()
    {
        return new com.alvezo.app.login.WelcomeFragment_.Builder();
    }

    public void onCreate(Bundle bundle)
    {
        // The fragment's own notifier is installed around initInjector so the registration goes
        // into it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier injector1 = OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(injector1);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A non-null view from the superclass is kept as is. Otherwise the layout is inflated
        // without attaching it, which is left to the framework.
        View view = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (view != null)
        {
            rootView = view;
            return view;
        } else
        {
            view = layoutinflater.inflate(R.layout.fragment_welcome_layout, viewgroup, false);
            rootView = view;
            return view;
        }
    }

    public void onDestroyView()
    {
        // Cleared before the superclass call so lookups return null once the view is destroyed.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews viewfinder)
    {
        // Each view creation, including one after onDestroyView, schedules another auto-login
        // check.
        scheduleAutoLogin();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        injector.notifyViewChanged(this);
    }

    public static class Builder extends FragmentBuilder
    {

        public Object build()
        {
            return create();
        }

        public WelcomeFragment create()
        {
            // Builds the subclass so that the timer wiring above runs.
            WelcomeFragment welcomefragment = new WelcomeFragment_();
            welcomefragment.setArguments(args);
            return welcomefragment;
        }

        public Builder()
        {
        }
    }

}
