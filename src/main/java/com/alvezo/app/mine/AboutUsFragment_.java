/*
 * Subclass of AboutUsFragment that supplies its layout and binds its views. In onCreate it
 * registers itself on its own OnViewChangedNotifier, and onCreateView keeps the root view.
 * onViewCreated then fires the notifier, so onViewChanged looks up views in that root, attaches
 * the three click listeners and finally calls showVersion. The nested builder creates instances
 * that carry the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.AboutUsPrimaryClickListener;
import unnamed.AboutUsSecondaryClickListener;
import unnamed.AboutUsTertiaryClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutUsFragment_
    extends AboutUsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current while registration and super.onCreate run, and
        // the previous one is restored afterwards. This way the fragment registers on its own
        // notifier, not on whichever was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView is only
        // set in between.
        return ((contentView == null)? null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflator, container, savedInstanceState);
        if (contentView == null) {
            // Used when the superclass supplies no view. attachToRoot is false because the
            // fragment manager adds the returned view to the container itself.
            contentView = inflator.inflate(R.layout.fragment_about_us, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root makes later lookups return null instead of views from the old layout.
        contentView = null;
        super.onDestroyView();
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged through the listener registered in onCreate, after the view exists so
        // the lookups can succeed.
        viewNotifier.notifyViewChanged(this);
    }

    public static AboutUsFragment_ .AboutUsFragmentBuilder builder() {
        return new AboutUsFragment_ .AboutUsFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        versionTextView = (TextView) hasViews.internalFindViewById(R.id.versionTv);
        View _view = hasViews.internalFindViewById(R.id.shareLayout);
        // Each listener is attached only if the layout contains that id; a missing row is skipped
        // rather than failing.
        if (_view!= null) {
            _view.setOnClickListener(new AboutUsPrimaryClickListener(this));
        }
        View _view_1 = hasViews.internalFindViewById(R.id.feedbackLayout);
        if (_view_1 != null) {
            _view_1 .setOnClickListener(new AboutUsSecondaryClickListener(this));
        }
        View _view_2 = hasViews.internalFindViewById(R.id.checkUpdateLayout);
        if (_view_2 != null) {
            _view_2 .setOnClickListener(new AboutUsTertiaryClickListener(this));
        }
        // Called last so that versionTextView is already assigned when showVersion sets its text.
        showVersion();
    }

    public static class AboutUsFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return createFragment();
        }

        public AboutUsFragment createFragment() {
            AboutUsFragment_  instance = new AboutUsFragment_ ();
            // args come from FragmentBuilder.
            instance.setArguments(args);
            return instance;
        }

    }

}
