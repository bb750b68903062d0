/*
 * Hosts a two-page ViewPager with the friends list on page 0 and the DongTai list on page 1. The
 * user switches pages by swiping or by tapping either title layout, and the title pair is restyled
 * so that the selected title is opaque with its underline shown. The pager and its change listener
 * are set up only after the injected views exist, and every click handler first checks
 * ClickGuard.isFastClick(). The photo button opens AddDongTaiFragment, and a static helper opens
 * EditDTFragment with an image path in its arguments.
 */
package com.alvezo.app.ballfriends;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.circle.AddDongTaiFragment;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.circle.EditDTFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BallFriendTabPageListener;
import unnamed.BallFriendTabSelectListener;
import unnamed.BallFriendTabResetListener;
import unnamed.ContentPagerAdapter;
import unnamed.FragmentPageBuilder;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 球友发现Tab
 */
@EFragment(value = R.layout.fragment_ballfriend_tab)
public class BallFriendTabFragment extends QiuFragment {
	@ViewById(value = R.id.easy_vp)
    ViewPager viewPager;
    
	@ViewById(value = R.id.ballFriendFiltrate)
	public TextView filtrateView;
	
	@ViewById(value = R.id.ballFriendTopTitle)
    TextView ballFriendTitle;// 球友tab按钮

	@ViewById(value = R.id.dongtaiTopTitle)
	TextView dongTaiTitle;// 动态tab按钮

	@ViewById(value = R.id.ballFriendTopLine)
	View ballFriendLine;// 球友tab文字下方的那条线(要选中的时候显示)

	@ViewById(value = R.id.dongtaiTopLine)
	View dongTaiLine;// 动态tab文字下方的那条线(要选中的时候显示)
	
	@ViewById(value = R.id.takePicBtn)
	public ImageView takePicButton;// 拍照发动态按钮 

	// 放置子内容的List
	List<Fragment> fragments;
	// 球友发现
	BallFriendsListFragment ballFriendsListFragment;
	// 动态列表
	public BallFriendsDongTaiListFragment dongTaiListFragment;

	@AfterViews
	void initPager() {
		// The order of this list sets the page indices: index 0 is the friends list and index 1
		// the DongTai list, which the title clicks and setCurrentItem calls depend on.
		fragments = new ArrayList<Fragment>();
		ballFriendsListFragment = FragmentFactory
				.create(BallFriendsListFragment.class);
		dongTaiListFragment = FragmentFactory
				.create(BallFriendsDongTaiListFragment.class);

		fragments.add(ballFriendsListFragment);
		fragments.add(dongTaiListFragment);

		// The adapter uses the activity's fragment manager rather than a child manager, so the
		// pages are managed at activity level.
		viewPager.setAdapter(new ContentPagerAdapter(getActivity(),getActivity().getSupportFragmentManager(), fragments));
		viewPager.setOnPageChangeListener(new BallFriendTabPageListener(this));
		viewPager.setCurrentItem(0);
		
	}
	
	@Click(value=R.id.ballFriendFiltrate)
	public void onFiltrateClick() {
		if (!ClickGuard.isFastClick()) {
			// The field is null until initPager has run; the filter belongs to the friends list
			// page.
			if (ballFriendsListFragment != null) {
				ballFriendsListFragment.showFilter();
			}
		}
	}

	@Click(value = R.id.ballFriendTopLayout)
	public void onBallFriendTitleClick() {
		if (!ClickGuard.isFastClick()) {
			// Passing true scrolls smoothly, and the page listener set in initPager sees the
			// change just as it would for a swipe.
			viewPager.setCurrentItem(0, true);			
		}
	}

	@Click(value = R.id.dongtaiTopLayout)
	public void onDongTaiTitleClick() {
		if (!ClickGuard.isFastClick()) {
			viewPager.setCurrentItem(1,true);
		}
	}

	/**
	 * Static forwarder that takes the fragment as a parameter, so code outside this class can
	 * apply the private tab style.
	 */
	public static void selectBallFriendTab(BallFriendTabFragment f) {
		f.applyBallFriendTabStyle();
	}

	private void applyBallFriendTabStyle() {
		ballFriendLine.setVisibility(View.VISIBLE);
		dongTaiLine.setVisibility(View.INVISIBLE);

	    // The selected title is opaque white and the other is translucent white;
	    // applyDongTaiTabStyle mirrors this exactly.
	    ballFriendTitle.setTextColor(Color.parseColor("#FFFFFF"));
		dongTaiTitle.setTextColor(Color.parseColor("#99ffffff"));
		
	}

	/**
	 * Static forwarder for the DongTai style, paired with selectBallFriendTab.
	 */
	public static void selectDongTaiTab(BallFriendTabFragment f) {
		f.applyDongTaiTabStyle();
	}

	private void applyDongTaiTabStyle() {
		dongTaiLine.setVisibility(View.VISIBLE);
		ballFriendLine.setVisibility(View.INVISIBLE);
	
		dongTaiTitle.setTextColor(Color.parseColor("#FFFFFF"));
		ballFriendTitle.setTextColor(Color.parseColor("#99ffffff"));

	}

	@Click(value = R.id.takePicBtn)
	public void onPublishClick() {
		if (!ClickGuard.isFastClick()) {
			// 拍照发动态.
			Bundle bundle = new Bundle();
			
			// The Bundle stays empty, and the select listener is built with this fragment so the
			// opened page can reach back to it.
			new FragmentPageBuilder().setPage(FragmentFactory.create(AddDongTaiFragment.class))
            	.setSelectListener(
            			new BallFriendTabSelectListener(this))
            			.setArguments(bundle).setAnimated(false)
            			.setManager(getActivity().getSupportFragmentManager())
            			.create().jump(1);
		}
	}
	
	/**
	 * Static entry point that forwards the image path to startEditDongTai.
	 */
	public static void openEditWithImage(BallFriendTabFragment f,String path) {
		f.startEditDongTai(path);
	}
		
	// 编辑发布动态
	private void startEditDongTai(String path){
		EditDTFragment f = FragmentFactory.create(EditDTFragment.class);
		FragmentPageBuilder fpb = new FragmentPageBuilder();
		Bundle b = new Bundle();
		// The path goes under the key "mImgPath", so whatever reads these arguments must use the
		// same key.
		b.putString("mImgPath",path);
		fpb.setPage(f)
		.setArguments(b)
		.setSelectListener(
				new BallFriendTabResetListener(this))
				.setManager(getActivity().getSupportFragmentManager())
				.setAnimated(false)
				.create().jump(1);
	}
}
