/*
 * Subclass of MyMoneyFragment that does the run-time wiring for fragment_mymoney. onCreate
 * registers it with its own OnViewChangedNotifier, and onCreateView inflates the layout if the
 * parent returns no view. onViewCreated then fires the notifier, so onViewChanged looks up views,
 * attaches listeners and calls updateVisibility. Instances come from builder(), which puts its
 * arguments on a new instance.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.MyMoneyBalanceClickListener;
import unnamed.MyMoneyScoreClickListener;
import unnamed.MyMoneyTeachMoneyClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyMoneyFragment_ extends com.alvezo.app.mine.MyMoneyFragment
  implements HasViews, OnViewChangedListener
{

  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration must happen while this fragment's notifier is the current one; the previous
    // notifier is restored afterwards.
    OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    registerHolder(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  @Override
  public android.view.View internalFindViewById(int id) {
    // Returns null when no view hierarchy exists yet or when it has already been torn down.
    return (rootView == null) ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Falls back to inflating fragment_mymoney, unattached, when the parent supplies no view.
      rootView = inflater.inflate(R.layout.fragment_mymoney, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  private void registerHolder(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    injector.notifyViewChanged(this);
  }

  public static com.alvezo.app.mine.MyMoneyFragment_.FragmentBuilder builder() {
    return new FragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // updateVisibility uses this field directly, so the layout must contain this id.
    getMoneyLayoutView = ((android.widget.LinearLayout) finder.internalFindViewById(R.id.getMoneyLayout) );
    {
      // Each row gets its listener, constructed with this fragment, only if the row is present in
      // the layout.
      View view = finder.internalFindViewById(R.id.yueLayout) ;
      if (view != null) {
        view.setOnClickListener(new MyMoneyBalanceClickListener(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.shouruLayout) ;
      if (view != null) {
        view.setOnClickListener(new MyMoneyTeachMoneyClickListener(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.jifenLayout) ;
      if (view != null) {
        view.setOnClickListener(new MyMoneyScoreClickListener(this));
      }
    }
    // Runs after the field is assigned because it sets that view's visibility.
    updateVisibility();
  }

  public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

    @Override
    public Object build() {
      return create();
    }

    public MyMoneyFragment create() {
      // Creates the wired subclass so the injection above runs, then attaches the builder's
      // arguments.
      MyMoneyFragment_ fragment_ = new MyMoneyFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
