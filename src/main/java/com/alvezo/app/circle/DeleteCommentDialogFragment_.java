/*
 * Adds view lookup and click wiring to DeleteCommentDialogFragment. onCreate registers this object
 * with its own OnViewChangedNotifier, and onCreateView keeps the root view, inflating
 * fragment_delete_comment_dialog when the superclass returns none. onViewCreated then fires that
 * notifier, so onViewChanged looks up views through internalFindViewById, attaches the click
 * listeners and starts showWithAnimation. Instances are made through builder(), which hands over
 * the builder's arguments.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.DeleteCommentCancelListener;
import unnamed.DeleteCommentConfirmListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeleteCommentDialogFragment_ extends DeleteCommentDialogFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Each instance has its own notifier, and only this fragment is registered with it, so
     * notifying it runs only this fragment's onViewChanged.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewInjector the current notifier so the registration on the next line lands in
        // it. The previous notifier is put back after super.onCreate, so other objects keep
        // registering with their own.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups at those times
        // find nothing instead of failing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_delete_comment_dialog, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so no later lookup reaches the old view tree;
        // onCreateView sets it again for the next view.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and after onCreateView has stored rootView, so every
        // lookup in onViewChanged searches the new view tree.
        this.viewInjector.notifyViewChanged((HasViews) this);
    }

    public static DeleteCommentDialogFragmentBuilder builder() {
        return new DeleteCommentDialogFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // alphaLayout is a superclass field. It stays null when the layout lacks that id, and the
        // listener below is then skipped.
        this.alphaLayout = finder.internalFindViewById(R.id.alphaLayout);
        View deleteBtn = finder.internalFindViewById(R.id.deleteBtn);
        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(new DeleteCommentCancelListener(this));
        }
        if (alphaLayout != null) {
            alphaLayout.setOnClickListener(new DeleteCommentConfirmListener(this));
        }
        // Called on every view creation, even when neither view was found.
        showWithAnimation();
    }

    public static class DeleteCommentDialogFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public DeleteCommentDialogFragment createFragment() {
            DeleteCommentDialogFragment_ fragment = (new DeleteCommentDialogFragment_());
            // args comes from FragmentBuilder, so every fragment built carries the arguments the
            // builder collected.
            fragment.setArguments((args));
            return fragment;
        }

    }
}
