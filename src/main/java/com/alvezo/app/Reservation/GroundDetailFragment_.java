/*
 * Subclass that AndroidAnnotations builds on top of GroundDetailFragment. It reads the fragment
 * arguments during onCreate, finds the annotated views, attaches click listeners once the view
 * exists, and then calls setup. onCreate registers this fragment with its own
 * OnViewChangedNotifier; onViewCreated fires that notifier, which runs onViewChanged, so views are
 * found before setup sends the detail request. The nested builder creates instances with the
 * ground type and ground id stored under the keys that injectFragmentArguments reads.
 */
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
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.BackClickListener;
import unnamed.TelClickListener;
import unnamed.CommentClickListener;
import unnamed.MenuClickListener;
import unnamed.MoreCommentClickListener;
import unnamed.PreferentialPayClickListener;
import unnamed.ReservationClickListener;
import unnamed.AddressClickListener;

public final class GroundDetailFragment_
  extends GroundDetailFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * Same keys that the builder writes and injectFragmentArguments reads.
   */
  public final static String GROUND_TYPE_ARG = "mGroundType";
  public final static String GROUND_ID_ARG = "mGroundId";
  /**
   * One notifier per fragment, so the view-changed callback reaches only this instance.
   */
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
  /**
   * The view tree returned from onCreateView; it is null before creation and after onDestroyView,
   * and view lookups go through it.
   */
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's notifier while arguments are read makes the listener
    // registration inside initFromArguments attach here; the previous notifier is put back
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    initFromArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View internalFindViewById(int id) {
    // Lookups made without a view tree return null, which the null checks in onViewChanged then
    // skip.
    return (rootView == null)? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the superclass view if it makes one; otherwise the detail layout is inflated without
    // attaching it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_ground_detail, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared before super so later lookups return null instead of using views from a destroyed
    // tree.
    rootView = null;
    super.onDestroyView();
  }

  private void initFromArguments(Bundle savedInstanceState) {
    // Registers this fragment so the notifier fired in onViewCreated calls onViewChanged.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after the view exists, which makes internalFindViewById work inside onViewChanged.
    viewNotifier.notifyViewChanged(this);
  }

  public static GroundDetailFragmentBuilder builder() {
    return new GroundDetailFragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Assigns every field marked with @ViewById in GroundDetailFragment; views missing from the
    // layout become null.
    scrollView = ((ScrollView) finder.internalFindViewById(R.id.groundScrollview));
    commentListView = ((SuitHeightListView) finder.internalFindViewById(R.id.commentListView));
    nameText = ((TextView) finder.internalFindViewById(R.id.groundNameTv));
    commentCountText = ((TextView) finder.internalFindViewById(R.id.commentCountTv));
    foodImg = ((ImageView) finder.internalFindViewById(R.id.isFoodImg));
    businessTimeText = ((TextView) finder.internalFindViewById(R.id.businessTimeTv));
    menuView = ((ImageView) finder.internalFindViewById(R.id.detailMenuView));
    commentContainer = ((LinearLayout) finder.internalFindViewById(R.id.commentLayout));
    detailInfoLayout = ((LinearLayout) finder.internalFindViewById(R.id.detailInfoLayout));
    preferentialPayBtn = ((Button) finder.internalFindViewById(R.id.preperentialPayBtn));
    telText = ((TextView) finder.internalFindViewById(R.id.groundTelTv));
    ratingBar = ((CustomRatingBarView) finder.internalFindViewById(R.id.ratingbarLayout));
    priceText = ((TextView) finder.internalFindViewById(R.id.priceTv));
    banner = ((ConvenientBanner) finder.internalFindViewById(R.id.convenientBanner));
    addressText = ((TextView) finder.internalFindViewById(R.id.groundAddressTv));
    ratingText = ((TextView) finder.internalFindViewById(R.id.ratingTextView));
    cafeImg = ((ImageView) finder.internalFindViewById(R.id.isCafeImg));
    wifiImg = ((ImageView) finder.internalFindViewById(R.id.isWifiImg));
    parkingImg = ((ImageView) finder.internalFindViewById(R.id.isPakingImg));
    {
      View view = finder.internalFindViewById(R.id.backBtn);
      // Each clickable view gets a listener built around this fragment, and a view that is not
      // found gets none.
      if (view!= null) {
        view.setOnClickListener(new BackClickListener(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.groundTelLayout);
      if (view!= null) {
        view.setOnClickListener(new TelClickListener(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.commentBtn);
      if (view!= null) {
        view.setOnClickListener(new CommentClickListener(this));
      }
    }
    // The menu icon and payment button reuse the fields assigned above instead of a second lookup.
    if (menuView!= null) {
      menuView.setOnClickListener(new MenuClickListener(this));
    }
    {
      View view = finder.internalFindViewById(R.id.moreCommentLayout);
      if (view!= null) {
        view.setOnClickListener(new MoreCommentClickListener(this));
      }
    }
    if (preferentialPayBtn!= null) {
      preferentialPayBtn.setOnClickListener(new PreferentialPayClickListener(this));
    }
    {
      View view = finder.internalFindViewById(R.id.reservationBtn);
      if (view!= null) {
        view.setOnClickListener(new ReservationClickListener(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.groundAddressLayout);
      if (view!= null) {
        view.setOnClickListener(new AddressClickListener(this));
      }
    }
    // Runs last, so requestDetail and the image loader setup happen only after all views and
    // listeners are in place.
    setup();
  }

  private void injectFragmentArguments() {
    // Only keys that are present overwrite the fields, so a missing ground id or type keeps the
    // int default of 0.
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

  /**
   * Collects arguments in the base builder's bundle and hands them to each fragment it creates.
   */
  public static class GroundDetailFragmentBuilder
    extends FragmentBuilder
  {


    @Override
    public Object build() {
      return create();
    }

    public GroundDetailFragment create() {
      GroundDetailFragment_ fragment_ = new GroundDetailFragment_();
      // The bundle is attached as arguments, so injectFragmentArguments reads these values during
      // onCreate.
      fragment_.setArguments(args);
      return fragment_;
    }

    public GroundDetailFragmentBuilder withGroundType(int groundType) {
      // Returns this builder, so calls can be chained, as in
      // builder().withGroundId(7).withGroundType(1).create().
      args.putInt("mGroundType", groundType);
      return this;
    }

    public GroundDetailFragmentBuilder withGroundId(int groundId) {
      args.putInt("mGroundId", groundId);
      return this;
    }

  }

}
