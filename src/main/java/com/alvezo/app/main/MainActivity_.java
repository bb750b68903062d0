/*
 * Subclass of MainActivity that sets the activity_main layout and, whenever a content view is set,
 * notifies its listeners so that navigateToWelcome runs. onCreate registers this activity in its
 * own OnViewChangedNotifier before super.onCreate, restores the previous notifier, and only then
 * calls setContentView. As a result, the superclass's onCreate work finishes before the welcome
 * page is shown. Builder starts the activity from a context, a framework fragment or a support
 * fragment.
 */
package com.alvezo.app.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.IntentBuilderBase;
import org.androidannotations.api.view.OnViewChangedListener;
import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public MainActivity_()
    {
    }

    private void initInjector(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static com.alvezo.app.main.MainActivity_.Builder builder(Context context)
    {
        return new com.alvezo.app.main.MainActivity_.Builder(context);
    }

    public static com.alvezo.app.main.MainActivity_.Builder builderForFragment(Fragment fragment)
    {
        return new com.alvezo.app.main.MainActivity_.Builder(fragment);
    }

    public static com.alvezo.app.main.MainActivity_.Builder builderForSupportFragment(android.support.v4.app.Fragment fragment)
    {
        return new com.alvezo.app.main.MainActivity_.Builder(fragment);
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // back key handling for devices below API level 5
        if (Build.VERSION.SDK_INT < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        // On newer API levels the key event goes straight to the superclass.
        return super.onKeyDown(i, keyevent);
    }

    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier injector1 = OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(injector1);
        // Every setContentView overload notifies, so any later call to one of them runs
        // navigateToWelcome again.
        setContentView(R.layout.activity_main);
    }

    /**
     * The cast is unchecked: the caller's expected view type is only checked when the result is
     * used.
     */
    public <T extends View> T internalFindViewById(int id)
    {
        return (T) findViewById(id);
    }

    public void onViewChanged(HasViews viewfinder)
    {
        navigateToWelcome();
    }

    public void setContentView(int i)
    {
        super.setContentView(i);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public static class Builder extends IntentBuilderBase<MainActivity_.Builder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        /**
         * A support fragment takes precedence over a framework fragment, so the result returns to
         * the fragment that started the activity. With neither set, the base builder starts it
         * from its context.
         */
        public void startForResult(int i)
        {
            if (supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, i);
            } else
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i);
            } else
            {
                super.startForResult(i);
            }
        }

        public Builder(Context context)
        {
            super(context, MainActivity_.class);
        }

        public Builder(Fragment fragment1)
        {
            // The fragment must already be attached, since its activity supplies the context for
            // the intent.
            super(fragment1.getActivity(), MainActivity_.class);
            fragment = fragment1;
        }

        public Builder(android.support.v4.app.Fragment fragment1)
        {
            super(fragment1.getActivity(), MainActivity_.class);
            supportFragment = fragment1;
        }
    }

}
