/*
 * Extends MessageSetFragment with view inflation, lookup and binding built on the
 * AndroidAnnotations view API. onCreate registers this fragment with its own
 * OnViewChangedNotifier. Once the view exists, onViewCreated fires that notifier, which calls
 * onViewChanged to fill the three toggle fields, attach the back-button listener and run
 * initToggles.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;
import com.alvezo.app.widget.switchView.ToggleButton;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.MessageSetClick;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageSetFragment_
  extends MessageSetFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Holds the fragment's view from onCreateView until onDestroyView; lookups made outside that
   * window return null.
   */
  private View rootView;
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  public void onCreate(Bundle bundle)
  {
    // The notifier is swapped in only around super.onCreate, so the registration in injectExtras
    // lands on this fragment's notifier; the previous notifier is restored afterward.
    OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    injectExtras(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  public View internalFindViewById(int id)
  {
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.rootView = super.onCreateView(inflater, container, bundle);
    // Falls back to the fragment_set_message layout only when the parent class supplies no view.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_set_message, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  private void injectExtras(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    this.viewHelper.notifyViewChanged(this);
  }

  public static MessageSetFragmentBuilder builder()
  {
    return new MessageSetFragmentBuilder();
  }

  public void onViewChanged(HasViews viewFinder)
  {
    // The toggles are looked up by id before initToggles runs, so initToggles sees them assigned,
    // or null where the layout lacks an id.
    this.shakeToggle = ((ToggleButton)viewFinder.internalFindViewById(R.id.toggleBtn3));
    this.messageToggle = ((ToggleButton)viewFinder.internalFindViewById(R.id.toggleBtn1));
    this.audioToggle = ((ToggleButton)viewFinder.internalFindViewById(R.id.toggleBtn2));
    View backButton = viewFinder.internalFindViewById(R.id.backBtn);
    if (backButton != null)
      backButton.setOnClickListener(new MessageSetClick(this));
    initToggles();
  }

  public static class MessageSetFragmentBuilder extends FragmentBuilder
  {
    public Object build()
    {
      // A fragment from newFragment carries the builder's argument bundle.
      return newFragment();
    }

    public MessageSetFragment newFragment()
    {
      MessageSetFragment_ fragment = new MessageSetFragment_();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
