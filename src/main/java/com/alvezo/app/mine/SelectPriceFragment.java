/*
 * Bottom price picker: on start the panel slides up from below while the dimming layer fades in,
 * both over 350 ms. Tapping one of four options stores 1 to 4 in selectedType and hides the panel.
 * Tapping the dim layer or the cancel button hides it and leaves selectedType as it was. Hiding
 * runs the same two animations in reverse, and each slide gets a PriceAnimationListener holding
 * its start offset.
 */
package com.alvezo.app.mine;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.PriceAnimationListener;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

/**
 * 选择价格界面
 */
@EFragment(R.layout.fragment_select_price)
public class SelectPriceFragment extends QiuFragment {

    @ViewById(R.id.alphaLayout_share)
    View shareLayer;
    @ViewById(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * 0 until an option is tapped; closing or cancelling never resets it.
     */
    public int selectedType = 0; // 选中的类型

    /**
     * 初始化方法
     */
    @AfterViews
    void init() {
        // Measuring with UNSPECIFIED gives the panel's natural height before layout, when
        // getHeight would still return 0.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(width, height);
        // The start offset equals the panel height, so a 600 px panel starts 600 px down, wholly
        // below its resting place, and slides up to 0.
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
        // fillAfter keeps the end offset once the animation finishes, so a hidden panel stays out
        // of view even though it is still VISIBLE.
        anim.setFillAfter(true);
        bottomLayout.startAnimation(anim);
        // The listener receives fromY, which is the measured height when showing and 0 when
        // hiding.
        anim.setAnimationListener(new PriceAnimationListener(this,fromY));
    }

    /**
     * 设置view渐变
     *
     * @param fromX
     * @param toX
     */
    private void fadeShareLayer(float fromX, float toX) {
        shareLayer.setVisibility(View.VISIBLE);
        // Alpha runs from 0 to 1 on show and from 1 to 0 on hide, over the same 350 ms as the
        // slide.
        AlphaAnimation alphatoshare = new AlphaAnimation(fromX, toX);
        alphatoshare.setDuration(350);
        alphatoshare.setFillAfter(true);
        shareLayer.startAnimation(alphatoshare);

    }

    /**
     * 选择第一档价格
     */
    @Click(R.id.projectLayout1)
    public void selectPriceOne() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Sets the choice before the hide animation starts, so it is in place as soon as the panel
        // begins to close.
        selectedType = 1;
        hidePanel();
    }

    /**
     * 选择第二档价格
     */
    @Click(R.id.projectLayout2)
    public void selectPriceTwo() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        selectedType = 2;
        hidePanel();
    }

    /**
     * 选择第三档价格
     */
    @Click(R.id.projectLayout3)
    public void selectPriceThree() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        selectedType = 3;
        hidePanel();
    }

    /**
     * 选择第四档价格
     */
    @Click(R.id.projectLayout4)
    public void selectPriceFour() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        selectedType = 4;
        hidePanel();
    }

    /**
     * 删除选择框
     */
    @Click(R.id.alphaLayout_share)
    public void closePanel() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        hidePanel();
    }

    /**
     * 取消选择
     */
    @Click(R.id.cancelGetPhotoBtn)
    public void cancelPanel() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        hidePanel();
    }

    /**
     * 隐藏底部弹出面板
     */
    private void hidePanel() {
        // By now the panel is laid out, so getHeight is its real height; sliding from 0 to that
        // height moves it just out of view.
        float y = bottomLayout.getHeight();
        slideBottomLayout(0, y);
        fadeShareLayer(1, 0);
    }


}
