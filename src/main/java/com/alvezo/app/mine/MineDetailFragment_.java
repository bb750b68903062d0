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
import unnamed.OnViewChangedListener;
import unnamed.ViewFinder;
import unnamed.ViewInjector;

public final class MineDetailFragment_
  extends MineDetailFragment
  implements ViewFinder, OnViewChangedListener
{
  private View rootView;
  private final ViewInjector viewHelper = new ViewInjector();

  public void onCreate(Bundle bundle)
  {
    // Swaps in this fragment's viewHelper while extras are injected and super.onCreate runs, then
    // restores the previous notifier.
    ViewInjector previousInjector = ViewInjector.replaceNotifier(this.viewHelper);
    injectExtras(bundle);
    super.onCreate(bundle);
    ViewInjector.replaceNotifier(previousInjector);
  }

  /**
   * Returns null outside the onCreateView–onDestroyView window, so fields bound then would be
   * null.
   */
  public View findViewById(int id)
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
    // Clearing the root makes later lookups return null instead of using a destroyed view.
    this.rootView = null;
    super.onDestroyView();
  }

  private void injectExtras(Bundle bundle)
  {
    ViewInjector.registerOnViewChangedListener(this);
  }

  public void onViewCreated(View view, Bundle bundle)
  {
    // The view exists by now, so the notification lets onViewChanged bind the fields.
    super.onViewCreated(view, bundle);
    this.viewHelper.notifyViewChanged(this);
  }

  public static MineDetailFragmentBuilder builder()
  {
    return new MineDetailFragmentBuilder();
  }

  /**
   * Every field is assigned before refresh, which binds user data into them. Click listeners are
   * set only on views that were found.
   */
  public void onViewChanged(ViewFinder viewFinder)
  {
    this.genderText = ((TextView)viewFinder.findViewById(R.id.genderTv));
    this.constellationText = ((TextView)viewFinder.findViewById(R.id.xingzuoTv));
    this.userGroundListView = ((SuitHeightListView)viewFinder.findViewById(R.id.userGroundListView));
    this.editButton = ((TextView)viewFinder.findViewById(R.id.editBtn));
    this.ballFriendsIdText = ((TextView)viewFinder.findViewById(R.id.ballFriendsId));
    this.introductText = ((TextView)viewFinder.findViewById(R.id.introductTv));
    this.teacherLayout = ((RelativeLayout)viewFinder.findViewById(R.id.teacherLayout));
    this.instructingText = ((TextView)viewFinder.findViewById(R.id.instratingTv));
    this.userGroundText = ((TextView)viewFinder.findViewById(R.id.userGroundTv));
    this.ageText = ((TextView)viewFinder.findViewById(R.id.ageTv));
    this.headViewsLayout = ((LinearLayout)viewFinder.findViewById(R.id.headViews));
    this.nickNameText = ((TextView)viewFinder.findViewById(R.id.nickNameTv));
    this.signText = ((TextView)viewFinder.findViewById(R.id.signTv));
    this.headScrollView = ((HorizontalScrollView)viewFinder.findViewById(R.id.mHeadScrollView));
    this.userGroundListLayout = ((LinearLayout)viewFinder.findViewById(R.id.userGroundListLayout));
    View backButton = viewFinder.findViewById(R.id.backBtn);
    if (backButton != null)
      backButton.setOnClickListener(new MineDetailEditClick(this));
    if (this.editButton != null)
      this.editButton.setOnClickListener(new MineDetailSaveClick(this));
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
      // Always builds the subclass, so the injection and the refresh on view creation both run.
      MineDetailFragment_ fragment = new MineDetailFragment_();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
