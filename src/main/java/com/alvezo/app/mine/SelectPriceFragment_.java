/*
 * Subclass that binds the price picker's two animated views and its six clickable targets once the
 * view exists, then runs init. onCreate registers this fragment with its own notifier.
 * onViewCreated fires that notifier, which calls onViewChanged with this fragment as the view
 * finder. Each click target gets its own listener object holding this fragment. rootView keeps the
 * inflated layout from onCreateView until onDestroyView.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.PriceOneClickListener;
import unnamed.PriceTwoClickListener;
import unnamed.PriceThreeClickListener;
import unnamed.PriceFourClickListener;
import unnamed.PriceShareClickListener;
import unnamed.PriceCancelClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectPriceFragment_ extends SelectPriceFragment
    implements HasViews, OnViewChangedListener {

  private View rootView;

  private final OnViewChangedNotifier fragmentState = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this fragment's notifier current only while super.onCreate runs, so registerCallbacks
    // adds the listener to it, then restores the earlier notifier.
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(
        fragmentState);
    registerCallbacks(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(
        previousState);
  }

  @Override
  public View internalFindViewById(int id) {
    // Returns null when no layout is held, before onCreateView or after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The price layout is inflated only if the parent class gave no view; attachToRoot false
    // leaves attaching it to the fragment manager.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_select_price, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Dropping the root stops later lookups from reaching views of the destroyed layout.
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

  public static SelectPriceFragmentBuilder builder() {
    return new SelectPriceFragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Both animated views are bound first, because init slides bottomLayout and fades shareLayer
    // straight away.
    shareLayer = finder.internalFindViewById(R.id.alphaLayout_share);
    bottomLayout = (LinearLayout) finder.internalFindViewById(R.id.bottomLayout);
    final int id_projectLayout2 = R.id.projectLayout2;
    View view_projectLayout2 = finder.internalFindViewById(id_projectLayout2);
    // Each listener is attached only if its view exists in the layout; the order of these blocks
    // does not matter.
    if (view_projectLayout2 != null) {
      view_projectLayout2.setOnClickListener(new PriceTwoClickListener(this));
    }
    final int id_projectLayout4 = R.id.projectLayout4;
    View view_projectLayout4 = finder.internalFindViewById(id_projectLayout4);
    if (view_projectLayout4 != null) {
      view_projectLayout4.setOnClickListener(new PriceFourClickListener(this));
    }
    final int id_cancelGetPhotoBtn = R.id.cancelGetPhotoBtn;
    View view_cancelGetPhotoBtn = finder.internalFindViewById(id_cancelGetPhotoBtn);
    if (view_cancelGetPhotoBtn != null) {
      view_cancelGetPhotoBtn.setOnClickListener(new PriceCancelClickListener(this));
    }
    final int id_projectLayout3 = R.id.projectLayout3;
    View view_projectLayout3 = finder.internalFindViewById(id_projectLayout3);
    if (view_projectLayout3 != null) {
      view_projectLayout3.setOnClickListener(new PriceThreeClickListener(this));
    }
    // The dim layer reuses the field bound above instead of a second lookup, so tapping outside
    // the panel closes it.
    if (shareLayer != null) {
      shareLayer.setOnClickListener(new PriceShareClickListener(this));
    }
    final int id_projectLayout1 = R.id.projectLayout1;
    View view_projectLayout1 = finder.internalFindViewById(id_projectLayout1);
    if (view_projectLayout1 != null) {
      view_projectLayout1.setOnClickListener(new PriceOneClickListener(this));
    }
    // init runs last, after every field it uses has been set.
    init();
  }

  public static class SelectPriceFragmentBuilder extends FragmentBuilder {

    @SuppressWarnings("unchecked")
    public SelectPriceFragment buildFragment() {
      // Creates this subclass so the binding above applies, with the arguments gathered by the
      // builder.
      SelectPriceFragment_ fragment_ = new SelectPriceFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    @Override
    public Object build() {
      return buildFragment();
    }
  }
}
