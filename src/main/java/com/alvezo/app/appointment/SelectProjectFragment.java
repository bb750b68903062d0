/*
 * Shows a bottom selection panel over a fading backdrop, letting the user pick one of up to four
 * project options whose numbers arrive in the ballTypes argument. After the views are bound,
 * setupLayout hides the options missing from ballTypes, measures the panel, slides it up and fades
 * the backdrop in. Each option click stores its number in selectedType and then runs the reverse
 * animations through hideBottomLayout. Cancel and backdrop clicks run the same exit without
 * touching selectedType. Both animations last 350 ms, so panel and backdrop move together.
 */
package com.alvezo.app.appointment;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.SelectProjectAnimationListener;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_select_project)
public class SelectProjectFragment extends QiuFragment {

    @ViewById(value = R.id.bottomLayout) LinearLayout bottomLayout;
    @ViewById(value = R.id.alphaLayout_share) View alphaLayoutShare;
    @ViewById(value = R.id.ballType1Layout) LinearLayout ballType1Layout;
    @ViewById(value = R.id.ballType2Layout) LinearLayout ballType2Layout;
    @ViewById(value = R.id.ballType3Layout) LinearLayout ballType3Layout;
    @ViewById(value = R.id.projectLayout4) TextView projectLayout4;

    /**
     * Holds the chosen option, 1 to 4. It is 0 until an option is clicked, and a cancel leaves
     * whatever value was last set.
     */
    public int selectedType = 0;

    /**
     * Must be set before the views are bound, because setupLayout calls contains on it directly. A
     * null list throws there.
     */
    @FragmentArg ArrayList<Integer> ballTypes;

    @AfterViews
    void setupLayout() {

        // Each check maps a number to one row. For example, ballTypes [1, 3] keeps rows 1 and 3
        // and hides rows 2 and 4. GONE also removes the hidden rows' space, so the height measured
        // below shrinks.
        if (!ballTypes.contains(1)) {
            ballType1Layout.setVisibility(View.GONE);
        }

        if (!ballTypes.contains(2)) {
            ballType2Layout.setVisibility(View.GONE);
        }

        if (!ballTypes.contains(3)) {
            ballType3Layout.setVisibility(View.GONE);
        }

        if (!ballTypes.contains(4)) {
            projectLayout4.setVisibility(View.GONE);
        }

        // The panel has not been laid out yet, so it is measured with unconstrained specs to get
        // its natural height. That height becomes the starting offset of the slide-in: a 480 px
        // panel animates from 480 to 0.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(w, h);
        int height =bottomLayout.getMeasuredHeight();
        bottomLayout.getMeasuredWidth();
        animateBottomLayout(height, 0);
        animateAlphaLayout(0, 1);
    }

    /**
     * Moves the panel only vertically, from fromY to toY pixels relative to its own position. The
     * listener receives fromY, which is the panel height when entering and 0 when exiting.
     */
    private void animateBottomLayout(float fromY, float toY) {

        bottomLayout.setVisibility(View.VISIBLE);
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, fromY, toY);
        mHiddenAction.setDuration(350);
        mHiddenAction.setFillAfter(true); // 动画结束后保持状态
        bottomLayout.startAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new SelectProjectAnimationListener(this, fromY));
    }

    private void animateAlphaLayout(float fromAlpha, float toAlpha) {
        alphaLayoutShare.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(350);
        alphaAnimation.setFillAfter(true);
        alphaLayoutShare.startAnimation(alphaAnimation);
    }

    @Click(value = R.id.projectLayout1)
    public void onBallType1Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        selectedType = 1;
        hideBottomLayout();
    }

    @Click(value = R.id.projectLayout2)
    public void onBallType2Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        selectedType = 2;
        hideBottomLayout();
    }

    @Click(value = R.id.projectLayout3)
    public void onBallType3Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        selectedType = 3;
        hideBottomLayout();
    }

    @Click(value = R.id.projectLayout4)
    public void onProjectLayout4Click() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        selectedType = 4;
        hideBottomLayout();
    }

    @Click(value = R.id.cancelGetPhotoBtn)
    public void onCancelClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        hideBottomLayout();
    }

    @Click(value = R.id.alphaLayout_share)
    public void onAlphaLayoutClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        hideBottomLayout();
    }

    /**
     * The exit uses getHeight, the laid-out height at click time, not the value measured during
     * setup. It slides the panel down by that amount while the backdrop fades from 1 to 0.
     */
    private void hideBottomLayout() {
        animateBottomLayout(0, bottomLayout.getHeight());
        animateAlphaLayout(1, 0);
    }

}
