/*
 * Subclass that binds TeachMoneyListFragment's fields to the inflated fragment_tech_money_list
 * layout and then starts it. onCreate registers this object with its own notifier, and
 * onCreateView keeps the root view. onViewCreated fires the notifier, so onViewChanged assigns the
 * fields, wires getMoneyTv and calls init. builder() creates instances that carry the builder's
 * arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.TeachMoneyListClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeachMoneyListFragment_ extends TeachMoneyListFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
   * internalFindViewById returns null during those times.
   */
  private View rootView;
  private final OnViewChangedNotifier hookState = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState)
  {
    // Swaps in hookState so that registerInjection registers into it, then restores the prior
    // notifier after super.onCreate.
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
    // Inflates fragment_tech_money_list without attaching it when the superclass gives no view.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_tech_money_list, container, false);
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

  public static TeachMoneyListFragmentBuilder builder()
  {
    return new TeachMoneyListFragmentBuilder();
  }

  public void onViewChanged(HasViews hasViews)
  {
    // The fields are assigned before anything else because init, called last, immediately uses
    // moneyTv, payInfoRefresh and payInfoListView. A layout missing one of those ids would leave
    // that field null at that point.
    this.moneyTv = ((TextView)hasViews.internalFindViewById(R.id.moneyTv));
    this.noDataView = ((LinearLayout)hasViews.internalFindViewById(R.id.noDataView));
    this.payInfoListView = ((BottomRefreshListView)hasViews.internalFindViewById(R.id.payInfoListView));
    this.payInfoRefresh = ((SwipeRefreshLayout)hasViews.internalFindViewById(R.id.payInfoRefresh));
    this.countMoneyTv = ((TextView)hasViews.internalFindViewById(R.id.countMoneyTv));
    // getMoneyTv only gets a listener when the layout contains it. Its clicks go to
    // TeachMoneyListClickListener.
    View view = hasViews.internalFindViewById(R.id.getMoneyTv);
    if (view != null)
      view.setOnClickListener(new TeachMoneyListClickListener(this));
    init();
  }

  public static class TeachMoneyListFragmentBuilder extends FragmentBuilder
  {
    public Object build()
    {
      return newFragment();
    }

    public TeachMoneyListFragment newFragment()
    {
      TeachMoneyListFragment_ fragment_ = new TeachMoneyListFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
