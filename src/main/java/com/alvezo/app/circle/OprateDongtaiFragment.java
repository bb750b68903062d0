/*
 * Shows a bottom panel of three options over a dimmed backdrop, with the first option's label
 * taken from the buttonText argument. When the views are bound, the panel is measured, slid up
 * from below and the backdrop faded in, both over 350 ms. Tapping the backdrop runs both
 * animations in reverse. Each option passes a code from 1 to 3 to notifySelected for the caller to
 * act on.
 */
package com.alvezo.app.circle;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.OprateDongtaiAnimationListener;
import unnamed.ClickGuard;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(value=R.layout.fragment_oprate_dongtai)
public class OprateDongtaiFragment extends QiuFragment{
	
	@ViewById(value=R.id.deleteCircleBtn)
	TextView deleteCircleButton;
	
	@ViewById(value=R.id.bottomLayout)
	LinearLayout bottomLayout;
	
	@ViewById(value=R.id.alphaLayout_share)
    View shareAlphaLayout;
	
	@FragmentArg
	String buttonText;
	
	@AfterViews
    void showWithAnimation() {
        // Both specs are UNSPECIFIED, so the panel reports its natural size before any layout pass
        // has given it a height.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(h, w);
        int height = bottomLayout.getMeasuredHeight();
        int width = bottomLayout.getMeasuredWidth();

        // Slide the bottom panel in from below its own height
        slideBottom(height, 0.0f);
        fadeBackground(0.0f, 1.0f);
        deleteCircleButton.setText(buttonText);
    }
	
	private void slideBottom(float fromY, float toY) {
        bottomLayout.setVisibility(View.VISIBLE);
        // Only Y moves; a positive fromY starts the panel that many pixels below its resting
        // place.
        TranslateAnimation bottomInAnimation = new TranslateAnimation(0.0f, 0.0f, fromY, toY);
        bottomInAnimation.setDuration(350);
        // Keeps the panel at the end position, so after dismissal it stays below the screen
        // instead of jumping back.
        bottomInAnimation.setFillAfter(true);
        bottomLayout.startAnimation(bottomInAnimation);
        // The listener gets fromY, which is the panel height when showing and 0.0 when dismissing.
        bottomInAnimation.setAnimationListener(new OprateDongtaiAnimationListener(this,fromY));
    }

    private void fadeBackground(float fromAlpha, float toAlpha) {
        shareAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(fromAlpha, toAlpha);
        aa.setDuration(350);
        aa.setFillAfter(true);
        shareAlphaLayout.startAnimation(aa);
    }
    
    @Click(value=R.id.alphaLayout_share)
    public void onCancelClick(){
    	if(!ClickGuard.isFastClick()){
    		dismissBottomLayout();
    	}
    }
    
    @Click(value=R.id.deleteCircleBtn)
    public void onShareCircleClick(){
    	if(!ClickGuard.isFastClick()){
    		// Codes by view: 1 for deleteCircleBtn, 2 for shareCircleView, 3 for
    		// shareWechatFriendView; the receiver decides what each one does.
    		notifySelected(1);
    	}
    }
    
    @Click(value=R.id.shareCircleView)
    public void onShareWechatClick(){
    	if(!ClickGuard.isFastClick()){
    		notifySelected(2);
    	}
    }
    
    @Click(value=R.id.shareWechatFriendView)
    public void onShareWechatFriendClick(){
    	if(!ClickGuard.isFastClick()){
    		notifySelected(3);
    	}
    }
    
    private void dismissBottomLayout(){
		// Uses the laid-out height, because by now the panel has been drawn.
		slideBottom(0.0f, bottomLayout.getHeight());
        fadeBackground(1.0f, 0.0f);
    }
}
