package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.SuitHeightListView;
import com.view.scalpel.widget.ConvenientBanner;
import com.view.scalpel.widget.CustomRatingBarView;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.ViewFinder;
import unnamed.OnViewChangedListener;
import unnamed.ViewInjector;
import unnamed.BackClickListener;
import unnamed.TelClickListener;
import unnamed.CommentClickListener;
import unnamed.MenuClickListener;
import unnamed.MoreCommentClickListener;
import unnamed.PreferentialPayClickListener;
import unnamed.ReservationClickListener;
import unnamed.AddressClickListener;

/**
 * Adds view binding and argument injection on top of GroundDetailFragment. Create it through
 * builder() so the arguments use the keys read below.
 */
public final class GroundDetailFragment_
  extends GroundDetailFragment
  implements ViewFinder, OnViewChangedListener
{

  /**
   * These keys must match the bundle keys other screens put, such as onReservationClick and the
   * builder methods.
   */
  public final static String GROUND_TYPE_ARG = "mGroundType";
  public final static String GROUND_ID_ARG = "mGroundId";
  private final ViewInjector viewNotifier = new ViewInjector();
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is installed only for the duration of onCreate, then the previous
    // one is restored. Arguments are injected before super.onCreate, so groundId is set before any
    // lifecycle code runs.
    ViewInjector previousNotifier = ViewInjector.replaceNotifier(viewNotifier);
    initFromArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewInjector.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return (rootView == null)? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated here only when the superclass supplies no view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_ground_detail, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The root is cleared first, so lookups return null once the view is gone.
    rootView = null;
    super.onDestroyView();
  }

  private void initFromArguments(Bundle savedInstanceState) {
    ViewInjector.registerOnViewChangedListener(this);
    injectFragmentArguments();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewNotifier.notifyViewChanged(this);
  }

  public static GroundDetailFragmentBuilder builder() {
    return new GroundDetailFragmentBuilder();
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    scrollView = ((ScrollView) finder.findViewById(R.id.groundScrollview));
    commentListView = ((SuitHeightListView) finder.findViewById(R.id.commentListView));
    nameText = ((TextView) finder.findViewById(R.id.groundNameTv));
    commentCountText = ((TextView) finder.findViewById(R.id.commentCountTv));
    foodImg = ((ImageView) finder.findViewById(R.id.isFoodImg));
    businessTimeText = ((TextView) finder.findViewById(R.id.businessTimeTv));
    menuView = ((ImageView) finder.findViewById(R.id.detailMenuView));
    commentContainer = ((LinearLayout) finder.findViewById(R.id.commentLayout));
    detailInfoLayout = ((LinearLayout) finder.findViewById(R.id.detailInfoLayout));
    preferentialPayBtn = ((Button) finder.findViewById(R.id.preperentialPayBtn));
    telText = ((TextView) finder.findViewById(R.id.groundTelTv));
    ratingBar = ((CustomRatingBarView) finder.findViewById(R.id.ratingbarLayout));
    priceText = ((TextView) finder.findViewById(R.id.priceTv));
    banner = ((ConvenientBanner) finder.findViewById(R.id.convenientBanner));
    addressText = ((TextView) finder.findViewById(R.id.groundAddressTv));
    ratingText = ((TextView) finder.findViewById(R.id.ratingTextView));
    cafeImg = ((ImageView) finder.findViewById(R.id.isCafeImg));
    wifiImg = ((ImageView) finder.findViewById(R.id.isWifiImg));
    parkingImg = ((ImageView) finder.findViewById(R.id.isPakingImg));
    {
      View view = finder.findViewById(R.id.backBtn);
      if (view!= null) {
        view.setOnClickListener(new BackClickListener(this));
      }
    }
    {
      View view = finder.findViewById(R.id.groundTelLayout);
      if (view!= null) {
        view.setOnClickListener(new TelClickListener(this));
      }
    }
    {
      View view = finder.findViewById(R.id.commentBtn);
      if (view!= null) {
        view.setOnClickListener(new CommentClickListener(this));
      }
    }
    if (menuView!= null) {
      menuView.setOnClickListener(new MenuClickListener(this));
    }
    {
      View view = finder.findViewById(R.id.moreCommentLayout);
      if (view!= null) {
        view.setOnClickListener(new MoreCommentClickListener(this));
      }
    }
    if (preferentialPayBtn!= null) {
      preferentialPayBtn.setOnClickListener(new PreferentialPayClickListener(this));
    }
    {
      View view = finder.findViewById(R.id.reservationBtn);
      if (view!= null) {
        view.setOnClickListener(new ReservationClickListener(this));
      }
    }
    {
      View view = finder.findViewById(R.id.groundAddressLayout);
      if (view!= null) {
        view.setOnClickListener(new AddressClickListener(this));
      }
    }
    setup();
  }

  private void injectFragmentArguments() {
    // Absent keys leave the fields at 0, so a missing id is requested as shop 0.
    if (getArguments()!= null) {
      Bundle args_ = getArguments();
      if (args_.containsKey("mGroundType")) {
        groundType = args_.getInt("mGroundType");
      }
      if (args_.containsKey("mGroundId")) {
        groundId = args_.getInt("mGroundId");
      }
    }
  }

  public static class GroundDetailFragmentBuilder
    extends FragmentBuilder
  {


    @Override
    public Object build() {
      return create();
    }

    /**
     * Always returns the subclass, carrying the accumulated args.
     */
    public GroundDetailFragment create() {
      GroundDetailFragment_ fragment_ = new GroundDetailFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public GroundDetailFragmentBuilder withGroundType(int groundType) {
      args.putInt("mGroundType", groundType);
      return this;
    }

    public GroundDetailFragmentBuilder withGroundId(int groundId) {
      args.putInt("mGroundId", groundId);
      return this;
    }

  }

}
