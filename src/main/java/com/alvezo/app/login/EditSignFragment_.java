/*
 * A subclass of EditSignFragment that builds its view and binds it. onCreate registers the
 * fragment with its own OnViewChangedNotifier, and onCreateView keeps the root view. onViewCreated
 * then fires the notifier, so onViewChanged looks up signEt and hooks up the back and save
 * buttons. internalFindViewById searches only the kept root view, so every lookup returns null
 * before onCreateView and after onDestroyView. The nested builder makes instances with arguments.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvezo.app.R;

import unnamed.EditSignBackClickListener;
import unnamed.EditSignSaveClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditSignFragment_ extends EditSignFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewNotifier the current static notifier and returns the old one,
        // so the register call below lands on this fragment's own notifier. The old notifier is
        // put back after super.onCreate, so objects created later are not bound to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may supply a view, and the layout is inflated only when it returns null.
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_sign_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root view makes later lookups return null, so the destroyed hierarchy is
        // not kept.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static EditSignFragmentBuilder builder() {
        return new EditSignFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // signEt stays null if the layout lacks that id, and each button below gets a listener
        // only when it is found.
        this.signEt = ((EditText) finder.internalFindViewById(R.id.signEt));
        View backView = finder.internalFindViewById(R.id.backBtn);
        if (backView != null) {
            backView.setOnClickListener(new EditSignBackClickListener(this));
        }
        View saveView = finder.internalFindViewById(R.id.saveBtn);
        if (saveView != null) {
            saveView.setOnClickListener(new EditSignSaveClickListener(this));
        }
    }

    public static class EditSignFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        /**
         * Creates the subclass rather than EditSignFragment, so the view binding above runs; args
         * is the bundle the builder has filled.
         */
        public EditSignFragment buildFragment() {
            EditSignFragment_ fragment_ = new EditSignFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
