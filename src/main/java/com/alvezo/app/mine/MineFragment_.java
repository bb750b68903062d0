/*
 * Subclass of MineFragment that wires its annotations at run time: it inflates fragment_mine,
 * looks up each annotated view by id, attaches click listeners and then calls initViews. In
 * onCreate it registers itself with its own OnViewChangedNotifier, and onCreateView keeps the root
 * view. onViewCreated then fires that notifier, which calls onViewChanged with this fragment as
 * the view finder. Instances come from builder(), whose create() puts the builder's arguments on a
 * new instance.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.MineFragmentAddressClick;
import unnamed.MineFragmentBackClick;
import unnamed.MineFragmentCouponClick;
import unnamed.MineFragmentFavoriteClick;
import unnamed.MineFragmentHelpClick;
import unnamed.MineFragmentInfoClick;
import unnamed.MineFragmentLogoutClick;
import unnamed.MineFragmentMessageClick;
import unnamed.MineFragmentOrderClick;
import unnamed.MineFragmentPhotoClick;
import unnamed.MineFragmentSettingsClick;
import unnamed.MineFragmentWalletClick;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_ extends com.alvezo.app.mine.MineFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * Root of the inflated layout. View lookups return null while it is null, that is, before
   * onCreateView and after onDestroyView.
   */
  private View rootView;

  /**
   * Per-fragment notifier, which this fragment registers with during onCreate.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier so the registration below lands on it. The previous
    // notifier is restored after the parent's onCreate, so any other fragment's notifier is left
    // untouched.
    OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
    registerHolder(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  @Override
  public android.view.View internalFindViewById(int id) {
    return (rootView == null) ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the parent's view if it supplies one. Otherwise it inflates fragment_mine without
    // attaching it, because the fragment manager adds the returned view itself.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_mine, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared before the parent teardown, so later lookups get null instead of views from a
    // destroyed hierarchy.
    rootView = null;
    super.onDestroyView();
  }

  private void registerHolder(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent call so the root view is in place; this is what triggers
    // onViewChanged.
    injector.notifyViewChanged(this);
  }

  public static com.alvezo.app.mine.MineFragment_.FragmentBuilder builder() {
    return new FragmentBuilder();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Each field gets the view with the matching id, or null if the layout has no such id.
    headImageView = ((com.view.scalpel.widget.roundedimageview.RoundedImageView) finder.internalFindViewById(R.id.headImageView) );
    applyTeacherView = ((android.widget.TextView) finder.internalFindViewById(R.id.applyTeacherTv) );
    genderLayout = ((android.widget.LinearLayout) finder.internalFindViewById(R.id.genderLayout) );
    fansCountView = ((android.widget.TextView) finder.internalFindViewById(R.id.fensiCountTv) );
    qiuqiuNumberView = ((android.widget.TextView) finder.internalFindViewById(R.id.qiuqiuNumberTv) );
    ballFriendsTypeView = ((android.widget.TextView) finder.internalFindViewById(R.id.ballFriendsType) );
    applyShuoMingView = ((android.widget.TextView) finder.internalFindViewById(R.id.applyShuoMingTv) );
    ballFriendsAgeView = ((android.widget.TextView) finder.internalFindViewById(R.id.ballFriendsAge) );
    genderView = ((android.widget.ImageView) finder.internalFindViewById(R.id.genderView) );
    orderMarkView = ((com.alvezo.app.widget.AppointCircleView) finder.internalFindViewById(R.id.orderMarkView) );
    nickNameView = ((android.widget.TextView) finder.internalFindViewById(R.id.myNickNameTv) );
    teacherMarkView = ((com.alvezo.app.widget.AppointCircleView) finder.internalFindViewById(R.id.teacherMarkView) );
    friendsCountView = ((android.widget.TextView) finder.internalFindViewById(R.id.friendsCountTv) );
    guanzhuCountView = ((android.widget.TextView) finder.internalFindViewById(R.id.guanzhuCountTv) );
    myLikeLayout = ((android.widget.LinearLayout) finder.internalFindViewById(R.id.myLikeLayout) );
    {
      // Each clickable row gets a listener constructed with this fragment, but only if the row
      // exists in the layout.
      View view = finder.internalFindViewById(R.id.feedbackLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentInfoClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myFriendLayout2) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentPhotoClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myFriendLayout1) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentWalletClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.setLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentOrderClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.applyTeacherLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentCouponClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.orderCenterLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentBackClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myMessageView) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentAddressClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myFriendLayout3) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentFavoriteClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myCircleLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentMessageClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.myMoneyLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentHelpClick(this));
      }
    }
    {
      View view = finder.internalFindViewById(R.id.userNameLayout) ;
      if (view != null) {
        view.setOnClickListener(new MineFragmentSettingsClick(this));
      }
    }
    // The head image gets its listener through the field assigned above rather than a new lookup.
    if (headImageView != null) {
      headImageView.setOnClickListener(new MineFragmentLogoutClick(this));
    }
    // Called last, after every field is assigned, because initViews binds data straight into these
    // views.
    initViews();
  }

  public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

    @Override
    public Object build() {
      return create();
    }

    /**
     * Builds this subclass rather than the plain MineFragment, so the wiring above runs. The
     * builder's arguments bundle becomes the fragment's arguments.
     */
    public MineFragment create() {
      MineFragment_ fragment_ = new MineFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
