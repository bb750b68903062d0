/*
 * Shared base for the list screens: the keys of the filter Bundle and two slide animations for
 * showing or hiding a panel. Both methods slide the panel vertically by its own height and hand
 * the result to a listener object that gets this fragment, the target visibility, the context
 * fragment and the toggle view; the second also passes whether the list should reload.
 */
package com.alvezo.app.ballfriends;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import com.alvezo.app.base.QiuFragment;

import unnamed.FiltrageRemoveAnimationListener;
import unnamed.FiltrageToggleAnimationListener;

public class FiltrageBaseFragment extends QiuFragment 
{
	/** 筛选条件：性别 */
	public static final String KEY_GENDER= "gender";
	/** 筛选条件：用户类型 */
	public static final String KEY_USER_TYPE= "userType";
	/** 筛选条件：上次在线时间 */
	public static final String KEY_ONLINE_TYPE= "onlineType";
	
	
    /**
     * Replaced on each slide call; kept in a field so the latest animation stays reachable.
     */
    TranslateAnimation translateAnim = null;

    /**
     * Built and timed on each call but not started here; it is public so other code can start it.
     */
    public AlphaAnimation alphaAnim = null;

    /**
     * 显示或隐藏筛选页面
     */
    public void slideAnimate(FiltrageBaseFragment context ,View slideView, View toggleView, int visibility)
    {
        // VISIBLE slides the panel down from one panel height above into place; with a 400-pixel
        // panel it moves from -400 to 0, and any other value moves it from 0 to -400.
        if (visibility == View.VISIBLE) {
            translateAnim = new TranslateAnimation(0, 0, -slideView.getHeight(), 0);
            alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            //滑出动画
        }
        else {
            translateAnim = new TranslateAnimation(0, 0, 0, -slideView.getHeight());
            alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        }
        // fillAfter keeps the end position once the animation finishes, so a panel slid up stays
        // hidden until it is removed or slid back.
        translateAnim.setDuration(350);
        translateAnim.setFillAfter(true);
        slideView.startAnimation(translateAnim);
        // What happens once the slide ends is left to the listener, which receives the target
        // visibility and the toggle view.
        translateAnim.setAnimationListener(new FiltrageRemoveAnimationListener(this, visibility, context, toggleView));

        alphaAnim.setDuration(200);
        alphaAnim.setFillAfter(true);
    }
    
    /**
     * 筛选页面。flag 表示设置条件有改变
     */
    public void   slideAnimateWithFlag(FiltrageBaseFragment context ,View slideView, View toggleView, int visibility, boolean isReload)
    {
        // Same slide as slideAnimate; only the listener differs, and it also gets isReload.
        if (visibility == View.VISIBLE) {
            translateAnim = new TranslateAnimation(0, 0, -slideView.getHeight(), 0);
            alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            //滑出动画
        }
        else {
            translateAnim = new TranslateAnimation(0, 0, 0, -slideView.getHeight());
            alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        }
        translateAnim.setDuration(350);
        translateAnim.setFillAfter(true);
        slideView.startAnimation(translateAnim);
        // The listener gets isReload, which the method comment says marks changed filter settings.
        translateAnim.setAnimationListener(new FiltrageToggleAnimationListener(this, visibility, isReload, context, toggleView));

        // Prepared like the one in slideAnimate, 200 ms with fillAfter, and likewise not started
        // here.
        alphaAnim.setDuration(200);
        alphaAnim.setFillAfter(true);
    }

}
