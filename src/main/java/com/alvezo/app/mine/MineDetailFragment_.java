/*
 * Extends MineDetailFragment, inflating fragment_mine_detail when the parent class returns no view
 * and assigning its view fields by id. onCreate registers this fragment with its own
 * OnViewChangedNotifier around super.onCreate. onViewCreated then fires that notifier, so
 * onViewChanged runs once per created view. It fills every view field, attaches click listeners to
 * the back and edit buttons, and calls refresh to populate the profile.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.SuitHeightListView;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.MineDetailEditClick;
import unnamed.MineDetailSaveClick;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineDetailFragment_
  extends MineDetailFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Non-null only between onCreateView and onDestroyView; internalFindViewById returns null
   * outside that span.
   */
  private View rootView;
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  public void onCreate(Bundle bundle)
  {
    // Swapping the notifier for the duration of onCreate makes injectExtras register this fragment
    // on viewHelper rather than on whichever notifier was current; the old one is put back
    // afterward.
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
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_mine_detail, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    // Cleared before the parent's teardown so lookups after the view is gone return null rather
    // than views from the old hierarchy.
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

  public static MineDetailFragmentBuilder builder()
  {
    return new MineDetailFragmentBuilder();
  }

  public void onViewChanged(HasViews viewFinder)
  {
    // Each lookup yields null if the id is absent from the layout; the fields are reassigned each
    // time a new view is created.
    this.genderText = ((TextView)viewFinder.internalFindViewById(R.id.genderTv));
    this.constellationText = ((TextView)viewFinder.internalFindViewById(R.id.xingzuoTv));
    this.userGroundListView = ((SuitHeightListView)viewFinder.internalFindViewById(R.id.userGroundListView));
    this.editButton = ((TextView)viewFinder.internalFindViewById(R.id.editBtn));
    this.ballFriendsIdText = ((TextView)viewFinder.internalFindViewById(R.id.ballFriendsId));
    this.introductText = ((TextView)viewFinder.internalFindViewById(R.id.introductTv));
    this.teacherLayout = ((RelativeLayout)viewFinder.internalFindViewById(R.id.teacherLayout));
    this.instructingText = ((TextView)viewFinder.internalFindViewById(R.id.instratingTv));
    this.userGroundText = ((TextView)viewFinder.internalFindViewById(R.id.userGroundTv));
    this.ageText = ((TextView)viewFinder.internalFindViewById(R.id.ageTv));
    this.headViewsLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.headViews));
    this.nickNameText = ((TextView)viewFinder.internalFindViewById(R.id.nickNameTv));
    this.signText = ((TextView)viewFinder.internalFindViewById(R.id.signTv));
    this.headScrollView = ((HorizontalScrollView)viewFinder.internalFindViewById(R.id.mHeadScrollView));
    this.userGroundListLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.userGroundListLayout));
    // The back button gets a MineDetailEditClick and the edit button a MineDetailSaveClick, each
    // holding this fragment; each is attached only when its view was found.
    View backButton = viewFinder.internalFindViewById(R.id.backBtn);
    if (backButton != null)
      backButton.setOnClickListener(new MineDetailEditClick(this));
    if (this.editButton != null)
      this.editButton.setOnClickListener(new MineDetailSaveClick(this));
    // refresh runs last, after every field is assigned, because bindUserInfo writes into these
    // views.
    refresh();
  }

  public static class MineDetailFragmentBuilder extends FragmentBuilder
  {
    public Object build()
    {
      return newFragment();
    }

    public MineDetailFragment newFragment()
    {
      MineDetailFragment_ fragment = new MineDetailFragment_();
      // The new fragment carries the builder's argument bundle.
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
