/*
 * Bottom panel for choosing one or more of four items: it slides up while the dim layer fades in,
 * both over 350 ms. Tapping an item toggles its arrow icon, and an arrow that is not GONE counts
 * as selected. Confirm hides the panel only when at least one arrow is not GONE and then sets
 * selectionCancelled to false. The dim layer and the cancel button hide it with selectionCancelled
 * set to true. The arrow fields and the flag are public, and each slide gets a
 * ProjectsAnimationListener holding its start offset.
 */
package com.alvezo.app.mine;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import unnamed.ProjectsAnimationListener;
import unnamed.ToastUtils;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 选择陪练项目界面
 */
@EFragment(R.layout.fragment_select_projects)
public class SelectProjectsFragment extends QiuFragment {

    @ViewById(R.id.alphaLayout_share)
    View shareLayer;
    @ViewById(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Each arrow's visibility is the selection state of one item: GONE means not chosen.
     */
    @ViewById(R.id.jiantou1)
    public ImageView arrow1;
    @ViewById(R.id.jiantou2)
    public ImageView arrow2;
    @ViewById(R.id.jiantou3)
    public ImageView arrow3;
    @ViewById(R.id.jiantou4)
    public ImageView arrow4;
    /**
     * Stays false until the panel is closed or cancelled; a later confirm sets it back to false.
     */
    public boolean selectionCancelled = false;

    /**
     * 初始化方法
     */
    @AfterViews
    void init() {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED measuring yields the panel's natural height before layout, when getHeight is
        // still 0.
        bottomLayout.measure(width, height);
        // The panel starts its own height below its resting place, so a 500 px panel slides from
        // 500 to 0.
        float y = bottomLayout.getMeasuredHeight();
        bottomLayout.getMeasuredWidth();
        float x_head_waist_leg_arm = 0;
        slideBottomLayout(y, x_head_waist_leg_arm);
        fadeShareLayer(0, 1);
    }

    /**
     * 滑动底部选择框
     *
     * @param fromY
     * @param toY
     */
    private void slideBottomLayout(float fromY, float toY) {
        bottomLayout.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0, 0, fromY, toY);
        anim.setDuration(350);
        anim.setFillAfter(true);
        // fillAfter holds the end offset, so after hiding the panel stays out of view while still
        // VISIBLE.
        bottomLayout.startAnimation(anim);
        // The listener receives fromY: the measured height when showing, 0 when hiding.
        anim.setAnimationListener(new ProjectsAnimationListener(this,fromY));
    }

    /**
     * 设置view渐变
     *
     * @param fromX
     * @param toX
     */
    private void fadeShareLayer(float fromX, float toX) {
        shareLayer.setVisibility(View.VISIBLE);
        // Fades the dim layer from 0 to 1 on show and from 1 to 0 on hide, in step with the slide.
        AlphaAnimation alphatoshare = new AlphaAnimation(fromX, toX);
        alphatoshare.setDuration(350);
        alphatoshare.setFillAfter(true);
        shareLayer.startAnimation(alphatoshare);
    }

    
    /**
     * 切换第一个项目的选中状态
     */
    @Click(R.id.projectLayout1)
    public void toggleArrow1() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        // Each tap flips one item, so several items can be chosen at once.
        toggleVisibility(arrow1);
        
    }

    /**
     * 切换第二个项目的选中状态
     */
    @Click(R.id.projectLayout2)
    public void toggleArrow2() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        toggleVisibility(arrow2);
    }

    /**
     * 切换第三个项目的选中状态
     */
    @Click(R.id.projectLayout3)
    public void toggleArrow3() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        toggleVisibility(arrow3);
    }

    /**
     * 切换第四个项目的选中状态
     */
    @Click(R.id.projectLayout4)
    public void toggleArrow4() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        toggleVisibility(arrow4);
    }

    /**
     * 删除选择框
     */
    @Click(R.id.alphaLayout_share)
    public void closePanel() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Closing without confirming marks the selection as cancelled.
        selectionCancelled = true;
        hidePanel();
    }

    // 切换visibility
    private void toggleVisibility(View v) {
        // Only GONE becomes VISIBLE; VISIBLE or INVISIBLE becomes GONE.
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 取消选择
     */
    @Click(R.id.cancelBtn)
    public void cancelPanel() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Sets the same flag as closing via the dim layer, then runs the same hide animation.
        selectionCancelled = true;
        hidePanel();
    }

    /**
     * 确认选择，至少需选中一个项目
     */
    @Click(R.id.comfirmBtn)
    public void confirmSelection(){
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Selection is read straight from the arrow views, so it reflects every toggle made so
        // far.
        int jiantou1 = arrow1.getVisibility();
        int jiantou2 = arrow2.getVisibility();
        int jiantou3 = arrow3.getVisibility();
        int jiantou4 = arrow4.getVisibility();
        // With every arrow GONE a toast asks for a choice and the panel stays open; for example,
        // with only arrow2 shown the check fails and the panel hides.
        if (jiantou1 == View.GONE && jiantou2 == View.GONE && jiantou3 == View.GONE && jiantou4 == View.GONE){
            ToastUtils.show(getActivity(), "请选择陪练项目！");
        }else{
            // Clears any earlier cancel, since this close counts as a confirmed choice.
            selectionCancelled = false;
            hidePanel();
        }
    }
    
    /**
     * 隐藏底部弹出面板
     */
    private void hidePanel() {
        // The panel is laid out by now, so getHeight is its real height and sliding to it moves
        // the panel just out of view.
        float y = bottomLayout.getHeight();
        slideBottomLayout(0, y);
        fadeShareLayer(1, 0);
    }

}
