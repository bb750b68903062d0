/*
 * Subclass of EditInstrateFragment that binds its text field and two buttons once the view exists.
 * onCreate registers this fragment with its own notifier, onCreateView keeps the root view,
 * onViewCreated fires onViewChanged, and the builder creates instances carrying its args.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.InstrateBackClickListener;
import unnamed.InstrateSaveClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditInstrateFragment_ extends EditInstrateFragment implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in viewHelper makes the registration in inject target this instance; the earlier
    // notifier is put back after super.onCreate.
    OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(viewHelper);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(oldViewInjector);
  }

  @Override
  public View internalFindViewById(int id) {
    // Returns null outside the window between onCreateView and onDestroyView, when rootView is
    // unset.
    return (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // A view from the base class is used if present; otherwise the layout is inflated without
    // attaching it to parent.
    rootView = super.onCreateView(inflater, parent, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_edit_instrate_layout, parent, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  private void inject(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewHelper.notifyViewChanged(this);
  }

  public static EditInstrateFragmentBuilder builder() {
    return new EditInstrateFragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each button gets its listener only if its id exists in the layout; the buttons themselves
    // are not stored in fields.
    instrateEt = (EditText) hasViews.internalFindViewById(R.id.instrateEt);
    View instrateSave = hasViews.internalFindViewById(R.id.saveBtn);
    if (instrateSave != null) {
      instrateSave.setOnClickListener(new InstrateSaveClickListener(this));
    }
    View instrateBack = hasViews.internalFindViewById(R.id.backBtn);
    if (instrateBack != null) {
      instrateBack.setOnClickListener(new InstrateBackClickListener(this));
    }
  }

  public static class EditInstrateFragmentBuilder extends FragmentBuilder {

    @Override
    public Object build() {
      return create();
    }

    public EditInstrateFragment create() {
      EditInstrateFragment_ fragment_ = new EditInstrateFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
