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
import unnamed.ViewFinder;
import unnamed.OnViewChangedListener;
import unnamed.ViewInjector;

/**
 * Concrete fragment for UpdatePasswordFragment. It binds the three inputs and both click handlers.
 */
public final class UpdatePasswordFragment_ extends UpdatePasswordFragment
  implements ViewFinder, OnViewChangedListener
{
  private View rootView;
  private final ViewInjector hookState = new ViewInjector();

  public void onCreate(Bundle savedInstanceState)
  {
    // This fragment's injector is current only during super.onCreate, and the previous one is
    // restored afterwards.
    ViewInjector previousInjector = ViewInjector.replaceNotifier(this.hookState);
    registerInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewInjector.replaceNotifier(previousInjector);
  }

  public View findViewById(int id)
  {
    // Returns null before the view exists and after it is destroyed.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // A parent-supplied view wins, and fragment_reset_password is inflated only when the parent
    // returns null.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    // Cleared before super, so findViewById returns null once the view is gone.
    this.rootView = null;
    super.onDestroyView();
  }

  private void registerInjection(Bundle savedInstanceState)
  {
    ViewInjector.registerOnViewChangedListener(this);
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

  public void onViewChanged(ViewFinder hasViews)
  {
    // Unlike the other pages, no init() follows the bindings here, and the parent reads these
    // fields only inside its click handlers.
    this.oldPasswordEt = ((EditText)hasViews.findViewById(R.id.oldEt));
    this.againPasswordEt = ((EditText)hasViews.findViewById(R.id.againEt));
    this.newPasswordEt = ((EditText)hasViews.findViewById(R.id.newEt));
    // A listener is set only when its view is present in the layout.
    View view = hasViews.findViewById(R.id.commitBtn);
    if (view != null)
      view.setOnClickListener(new UpdatePasswordFragmentClickListener(this));
    view = hasViews.findViewById(R.id.forgetPasswordTv);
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
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
