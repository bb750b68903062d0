/*
 * Subclass that binds the project picker's arrows, panel and dim layer and wires its seven click
 * targets once the view exists, then runs init. onCreate registers this fragment with its own
 * notifier. onViewCreated fires that notifier, which calls onViewChanged with this fragment as the
 * view finder, so every field is set before init and the click handlers read it. rootView holds
 * the inflated layout from onCreateView until onDestroyView.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.ProjectsOneClickListener;
import unnamed.ProjectsTwoClickListener;
import unnamed.ProjectsThreeClickListener;
import unnamed.ProjectsFourClickListener;
import unnamed.ProjectsShareClickListener;
import unnamed.ProjectsCancelClickListener;
import unnamed.ProjectsConfirmClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectProjectsFragment_ extends SelectProjectsFragment
    implements HasViews, OnViewChangedListener {

  private View rootView;

  private final OnViewChangedNotifier fragmentState = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this fragment's notifier current only during super.onCreate, so the listener lands on
    // it, then puts back the earlier notifier.
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(
        fragmentState);
    registerCallbacks(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(
        previousState);
  }

  @Override
  public View internalFindViewById(int id) {
    // Null is returned whenever no layout is held, before onCreateView or after onDestroyView.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Inflates the projects layout only when the parent class supplied no view; attachToRoot false
    // lets the fragment manager add it.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_select_projects, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clearing the root keeps later lookups away from the destroyed layout.
    rootView = null;
    super.onDestroyView();
  }

  private void registerCallbacks(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  @SuppressWarnings("all")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Firing the notifier runs onViewChanged, which binds the fields and then calls init.
    super.onViewCreated(view, savedInstanceState);fragmentState.notifyViewChanged(this);
  }

  public static SelectProjectsFragmentBuilder builder() {
    return new SelectProjectsFragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // All four arrows must be bound before any click, since the toggle and confirm handlers read
    // and change their visibility.
    arrow1 = (ImageView) finder.internalFindViewById(R.id.jiantou1);
    arrow4 = (ImageView) finder.internalFindViewById(R.id.jiantou4);
    shareLayer = finder.internalFindViewById(R.id.alphaLayout_share);
    arrow3 = (ImageView) finder.internalFindViewById(R.id.jiantou3);
    arrow2 = (ImageView) finder.internalFindViewById(R.id.jiantou2);
    // bottomLayout and shareLayer must be set before init, which measures, slides and fades them
    // at once.
    bottomLayout = (LinearLayout) finder.internalFindViewById(R.id.bottomLayout);
    // The dim layer reuses its bound field, so a tap outside the panel runs the close handler.
    if (shareLayer != null) {
      shareLayer.setOnClickListener(new ProjectsShareClickListener(this));
    }
    final int id_projectLayout4 = R.id.projectLayout4;
    View view_projectLayout4 = finder.internalFindViewById(id_projectLayout4);
    // Each listener is attached only if its view is in the layout; the order of these blocks does
    // not matter.
    if (view_projectLayout4 != null) {
      view_projectLayout4.setOnClickListener(new ProjectsFourClickListener(this));
    }
    final int id_projectLayout1 = R.id.projectLayout1;
    View view_projectLayout1 = finder.internalFindViewById(id_projectLayout1);
    if (view_projectLayout1 != null) {
      view_projectLayout1.setOnClickListener(new ProjectsOneClickListener(this));
    }
    // The id is spelled comfirmBtn, matching the @Click on confirmSelection.
    final int id_comfirmBtn = R.id.comfirmBtn;
    // Confirm gets its own listener object like every other target, holding this fragment.
    View view_comfirmBtn = finder.internalFindViewById(id_comfirmBtn);
    if (view_comfirmBtn != null) {
      view_comfirmBtn.setOnClickListener(new ProjectsConfirmClickListener(this));
    }
    final int id_projectLayout3 = R.id.projectLayout3;
    View view_projectLayout3 = finder.internalFindViewById(id_projectLayout3);
    if (view_projectLayout3 != null) {
      view_projectLayout3.setOnClickListener(new ProjectsThreeClickListener(this));
    }
    final int id_cancelBtn = R.id.cancelBtn;
    View view_cancelBtn = finder.internalFindViewById(id_cancelBtn);
    if (view_cancelBtn != null) {
      view_cancelBtn.setOnClickListener(new ProjectsCancelClickListener(this));
    }
    final int id_projectLayout2 = R.id.projectLayout2;
    View view_projectLayout2 = finder.internalFindViewById(id_projectLayout2);
    if (view_projectLayout2 != null) {
      view_projectLayout2.setOnClickListener(new ProjectsTwoClickListener(this));
    }
    // init is called last, after every field it uses has been assigned.
    init();
  }

  public static class SelectProjectsFragmentBuilder extends FragmentBuilder {

    @SuppressWarnings("unchecked")
    public SelectProjectsFragment buildFragment() {
      // Creates this subclass so the binding above applies, and passes it the arguments collected
      // by the builder.
      SelectProjectsFragment_ fragment_ = new SelectProjectsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    @Override
    public Object build() {
      return buildFragment();
    }
  }
}
