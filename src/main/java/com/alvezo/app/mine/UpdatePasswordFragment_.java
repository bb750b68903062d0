/*
 * Subclass that binds UpdatePasswordFragment's three password fields from the
 * fragment_reset_password layout and attaches the commit and forget-password listeners. onCreate
 * registers this object with its own notifier, and onCreateView keeps the root view. onViewCreated
 * fires the notifier so that onViewChanged runs. No further setup step runs after binding.
 * builder() creates instances that carry the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvezo.app.R;

import unnamed.UpdatePasswordFragmentClickListener;
import unnamed.UpdatePasswordAltClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdatePasswordFragment_ extends UpdatePasswordFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Null before onCreateView and after onDestroyView, which makes internalFindViewById return null
   * during those times.
   */
  private View rootView;
  private final OnViewChangedNotifier hookState = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState)
  {
    // Registration goes only into hookState, and the previous notifier is restored after
    // super.onCreate.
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
    // Inflates fragment_reset_password without attaching it when the superclass gives no view.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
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
    this.hookState.notifyViewChanged(this);
  }

  public static UpdatePasswordFragmentBuilder builder()
  {
    return new UpdatePasswordFragmentBuilder();
  }

  public void onViewChanged(HasViews hasViews)
  {
    // The fields are set before the listeners, so onCommitClick can read all three EditTexts by
    // the time a click arrives.
    this.oldPasswordEt = ((EditText)hasViews.internalFindViewById(R.id.oldEt));
    this.againPasswordEt = ((EditText)hasViews.internalFindViewById(R.id.againEt));
    this.newPasswordEt = ((EditText)hasViews.internalFindViewById(R.id.newEt));
    // commitBtn goes to UpdatePasswordFragmentClickListener and forgetPasswordTv goes to
    // UpdatePasswordAltClickListener. Each one is skipped if the layout lacks it.
    View view = hasViews.internalFindViewById(R.id.commitBtn);
    if (view != null)
      view.setOnClickListener(new UpdatePasswordFragmentClickListener(this));
    view = hasViews.internalFindViewById(R.id.forgetPasswordTv);
    if (view != null)
      view.setOnClickListener(new UpdatePasswordAltClickListener(this));
  }

  public static class UpdatePasswordFragmentBuilder extends FragmentBuilder
  {
    public Object build()
    {
      return newFragment();
    }

    public UpdatePasswordFragment newFragment()
    {
      UpdatePasswordFragment_ fragment_ = new UpdatePasswordFragment_();
      // args comes from FragmentBuilder, so arguments put on the builder become this fragment's
      // arguments.
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
