/*
 * Subclass that binds this screen's views and the rule-link click once the view exists, then runs
 * init. onCreate registers this fragment with its own notifier. onViewCreated fires that notifier,
 * which calls onViewChanged with this fragment as the view finder, so the fields are set before
 * init reads them. rootView holds the inflated layout from onCreateView until onDestroyView.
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

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.ScoreRuleClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScoreListFragment_ extends ScoreListFragment
    implements HasViews, OnViewChangedListener {

  private View rootView;

  private final OnViewChangedNotifier fragmentState = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is made current only while super.onCreate runs, so
    // registerCallbacks adds the listener to it; the earlier notifier is then put back.
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(
        fragmentState);
    registerCallbacks(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(
        previousState);
  }

  @Override
  public View internalFindViewById(int id) {
    // Lookups made before onCreateView or after onDestroyView return null.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Inflates the score layout only if the parent class returned no view; attachToRoot false
    // leaves adding it to the container to the fragment manager.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_score, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clearing the root makes later lookups return null instead of views from the destroyed
    // layout.
    rootView = null;
    super.onDestroyView();
  }

  private void registerCallbacks(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  @SuppressWarnings("all")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Triggers onViewChanged with this fragment, which binds the fields and then calls init.
    super.onViewCreated(view, savedInstanceState);fragmentState.notifyViewChanged(this);
  }

  public static ScoreListFragmentBuilder builder() {
    return new ScoreListFragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    refreshLayout = (SwipeRefreshLayout) finder.internalFindViewById(R.id.payInfoRefresh);
    listView = (BottomRefreshListView) finder.internalFindViewById(R.id.payInfoListView);
    scoreCountText = (TextView) finder.internalFindViewById(R.id.scoreCountTv);
    noDataView = (LinearLayout) finder.internalFindViewById(R.id.noDataView);
    final int id_scoreRuleTv = R.id.scoreRuleTv;
    View view_scoreRuleTv = finder.internalFindViewById(id_scoreRuleTv);
    // The click listener is attached only if the layout has the rule link.
    if (view_scoreRuleTv != null) {
      view_scoreRuleTv.setOnClickListener(new ScoreRuleClickListener(this));
    }
    // init must follow the assignments above, since it reads every one of those fields.
    init();
  }

  public static class ScoreListFragmentBuilder extends FragmentBuilder {

    @SuppressWarnings("unchecked")
    public ScoreListFragment buildFragment() {
      // Creates this subclass rather than the parent, so the binding above applies, and hands it
      // the arguments collected by the builder.
      ScoreListFragment_ fragment_ = new ScoreListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    @Override
    public Object build() {
      return buildFragment();
    }
  }
}
