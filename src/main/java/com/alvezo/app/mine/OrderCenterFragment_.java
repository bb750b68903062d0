/*
 * Wires OrderCenterFragment at runtime through AndroidAnnotations. onCreate registers this object
 * as a view-changed listener on its own notifier. onCreateView keeps the root view, inflating
 * fragment_order_center when the superclass returns none. onViewCreated then fires the notifier,
 * so onViewChanged looks up every injected view, attaches the click handlers and calls
 * loadFirstPage. The Builder creates instances that carry the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderCenterFragment_
  extends OrderCenterFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * Root view from onCreateView, cleared in onDestroyView so that later lookups return null.
   */
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public static com.alvezo.app.mine.OrderCenterFragment_.Builder builder() {
    return new Builder();
  }

  @Override
  public View internalFindViewById(int id) {
    return ((contentView_ == null)?null:contentView_.findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Runs each time a view is created, so a recreated view injects the fields again and calls
    // loadFirstPage again, which sends a new first-page request.
    ingLine = hasViews.internalFindViewById(R.id.ingLineView);
    refreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.orderListView_refresh));
    canceledTab = ((TextView) hasViews.internalFindViewById(R.id.canceledOrderTv));
    completeTab = ((TextView) hasViews.internalFindViewById(R.id.completeOrderTv));
    noDataView = ((LinearLayout) hasViews.internalFindViewById(R.id.noDataView));
    canceledLine = hasViews.internalFindViewById(R.id.canceledLineView);
    completedLine = hasViews.internalFindViewById(R.id.completedLineView);
    ingTab = ((TextView) hasViews.internalFindViewById(R.id.ingOrderTv));
    loadingBar = ((ProgressBar) hasViews.internalFindViewById(R.id.loadingLayout));
    orderListView = ((BottomRefreshListView) hasViews.internalFindViewById(R.id.orderListView));
    {
      View view = hasViews.internalFindViewById(R.id.completed_OrderLayout);
      // If the layout lacks this id, the click stays unbound instead of failing.
      if (view != null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(View view) {
            onCompleteTabClick();
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.canceledOrderLayout);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(View view) {
            onCanceledTabClick();
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.ingOrderLayout);
      if (view!= null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(View view) {
            onIngTabClick();
          }

        }
        );
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.backBtn);
      if (view != null) {
        view.setOnClickListener(new OnClickListener() {


          @Override
          public void onClick(View view) {
            closeFragment();
          }

        }
        );
      }
    }
    // Called last, so every field and click handler is in place before the first load.
    loadFirstPage();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // init_ must run while this notifier is current, because registerOnViewChangedListener adds to
    // the static current notifier; the previous one is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the superclass takes precedence over inflating the layout.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_order_center, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    contentView_ = null;
    super.onDestroyView();
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged((HasViews) this);
  }

  public static class Builder
      extends FragmentBuilder
  {


    @Override
    public Object build() {
      return create();
    }

    /**
     * The builder's args become the fragment's arguments; the generated subclass is returned typed
     * as the base fragment.
     */
    public OrderCenterFragment create() {
      OrderCenterFragment_ fragment = new OrderCenterFragment_();
      fragment.setArguments(args);
      return fragment;
    }

  }

}
