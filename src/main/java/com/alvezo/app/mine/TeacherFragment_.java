/*
 * Subclass that binds TeacherFragment's views from the fragment_teacher layout, attaches its click
 * listeners and then runs init. onCreate registers this object with its own notifier, and
 * onCreateView keeps the root view. onViewCreated fires the notifier, which calls onViewChanged.
 * builder() creates instances that carry the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.switchView.ToggleButton;

import unnamed.TeacherEditClickListener;
import unnamed.TeacherSelectProjectClickListener;
import unnamed.TeacherConfirmClickListener;
import unnamed.TeacherSelectPriceClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeacherFragment_ extends TeacherFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Root view used by internalFindViewById. It is null outside the span between onCreateView and
   * onDestroyView.
   */
  private View rootView;
  private final OnViewChangedNotifier hookState = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState)
  {
    // hookState is current only while registerInjection and super.onCreate run, and then the
    // previous notifier returns.
    OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(this.hookState);
    registerInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  public View internalFindViewById(int id)
  {
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Inflates fragment_teacher without attaching it when the superclass gives no view.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_teacher, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  private void registerInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Notifying after super.onViewCreated means rootView is already set, so every lookup in
    // onViewChanged can succeed.
    this.hookState.notifyViewChanged(this);
  }

  public static TeacherFragmentBuilder builder()
  {
    return new TeacherFragmentBuilder();
  }

  public void onViewChanged(HasViews hasViews)
  {
    // All eight fields are assigned before init. init writes to selectProjectTv and selectPriceTv
    // and configures toggleBtn.
    this.priceRightArrowImg = ((ImageView)hasViews.internalFindViewById(R.id.priceRightArrowImg));
    this.stateTv = ((TextView)hasViews.internalFindViewById(R.id.stateTv));
    this.confirmBtn = ((TextView)hasViews.internalFindViewById(R.id.comfirmBtn));
    this.editBtn = ((TextView)hasViews.internalFindViewById(R.id.editBtn));
    this.selectProjectTv = ((TextView)hasViews.internalFindViewById(R.id.selectprojectTv));
    this.selectPriceTv = ((TextView)hasViews.internalFindViewById(R.id.selectPriceTv));
    this.projectRightArrowImg = ((ImageView)hasViews.internalFindViewById(R.id.projectRightArrowImg));
    this.toggleBtn = ((ToggleButton)hasViews.internalFindViewById(R.id.toggleBtn));
    // editBtn and confirmBtn reuse their just-bound fields. The two select rows are looked up by
    // id only so that they can get listeners. Any view that is absent is skipped.
    if (this.editBtn != null)
      this.editBtn.setOnClickListener(new TeacherEditClickListener(this));
    View view = hasViews.internalFindViewById(R.id.selectProjectLayout);
    if (view != null)
      view.setOnClickListener(new TeacherSelectProjectClickListener(this));
    if (this.confirmBtn != null)
      this.confirmBtn.setOnClickListener(new TeacherConfirmClickListener(this));
    view = hasViews.internalFindViewById(R.id.selectPriceLayout);
    if (view != null)
      view.setOnClickListener(new TeacherSelectPriceClickListener(this));
    // init runs last, after every field and listener is in place.
    init();
  }

  public static class TeacherFragmentBuilder extends FragmentBuilder
  {
    public Object build()
    {
      return newFragment();
    }

    public TeacherFragment newFragment()
    {
      TeacherFragment_ fragment_ = new TeacherFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
