/*
 * Filter panel with three option groups: gender, user type and online type. Each group's views sit
 * in an array with the All option first. A click highlights one view in its group and stores the
 * matching int in a selected field, and confirm copies the three ints into filterArgs and passes
 * it to notifySelected. init must run before any click: it takes filterArgs from the arguments,
 * builds the arrays, highlights what the arguments hold, sizes the panel to half the screen and
 * posts the showing step. Tapping the dimmed background slides the panel out.
 */
package com.alvezo.app.ballfriends;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.FiltrateAnimationListener;
import unnamed.FiltrateShowRunnable;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.ScreenUtils;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_ball_friend_filtrate)
public class BallFriendFiltrateFragment extends FiltrageBaseFragment {
    /**
     * These hold the current choices, with 0 meaning All in each group. The other values are fixed
     * per option: gender 1 or 2, userType 1 or 2, onlineType 15, 180, 1440 or 4320.
     */
    private int selectedGender = 0;
    private int selectedUserType = 0;
    private int selectedOnlineType = 0;
    @ViewById(R.id.houseInfoContentLayout)
    public RelativeLayout contentLayout;
    @ViewById(R.id.alphaLayout)
    public LinearLayout alphaLayout;
    @ViewById(R.id.genderLayout1)
    TextView genderFirstTv;
    @ViewById(R.id.genderLayout2)
    TextView genderSecondTv;
    @ViewById(R.id.genderAllLayout)
    TextView genderAllTv;
    @ViewById(R.id.shen1Layout)
    TextView identityFirstTv;
    @ViewById(R.id.shen2Layout)
    TextView identitySecondTv;
    @ViewById(R.id.shenFenAllLayout)
    TextView identityAllTv;
    @ViewById(R.id.onlineTimeLayout1)
    TextView onlineTimeTv1;
    @ViewById(R.id.onlineTimeLayout2)
    TextView onlineTimeTv2;
    @ViewById(R.id.onlineTimeLayout3)
    TextView onlineTimeTv3;
    @ViewById(R.id.onlineTimeLayout4)
    TextView onlineTimeTv4;
    @ViewById(R.id.onlineAllTimeTv)
    TextView onlineAllTv;
    TextView[] genderViews = null;
    TextView[] identityViews = null;
    TextView[] onlineViews = null;
    /**
     * Starts as the fragment arguments or as a new Bundle. After saveSelection it holds the
     * "gender", "userType" and "onlineType" keys.
     */
    public Bundle filterArgs = null;
    private ViewGroup rootGroup;

    @AfterViews
    void init() {
        // getArguments gives null when no arguments were set; a new Bundle keeps the later getInt
        // and putInt calls free of null checks.
        filterArgs = getArguments();
        if (filterArgs == null) {
            filterArgs = new Bundle();
        }

        // The arrays must exist before restoreSelection and any click, because highlightSelected
        // iterates over them.
        genderViews = new TextView[]{genderAllTv, genderFirstTv, genderSecondTv};
        identityViews = new TextView[]{identityAllTv, identityFirstTv, identitySecondTv};
        onlineViews = new TextView[]{onlineAllTv, onlineTimeTv1, onlineTimeTv2, onlineTimeTv3, onlineTimeTv4};

        restoreSelection();

        setupLayout();
    }

    public void hide() {
        // Delegates to the base class slideAnimate with GONE instead of using slideOut.
        slideAnimate(this,contentLayout, alphaLayout, View.GONE);
    }

    /**
     * When view is to show, we need to restore from Bundle what view was clicked.
     */
    private void restoreSelection() {
        if (filterArgs != null) {

            // Bundle.getInt returns 0 for a missing key, so a Bundle without these keys highlights
            // All in every group. A value outside a group's list, such as gender 3, highlights
            // nothing in that group but is still copied into selectedGender below.
            if (filterArgs.getInt("gender") == 0) {
                highlightSelected(genderViews, genderAllTv);
            } else if (filterArgs.getInt("gender") == 1) {
                highlightSelected(genderViews, genderFirstTv);
            } else if (filterArgs.getInt("gender") == 2) {
                highlightSelected(genderViews, genderSecondTv);
            }

            if (filterArgs.getInt("userType") == 0) {
                highlightSelected(identityViews, identityAllTv);
            } else if (filterArgs.getInt("userType") == 1) {
                highlightSelected(identityViews, identityFirstTv);
            } else if (filterArgs.getInt("userType") == 2) {
                highlightSelected(identityViews, identitySecondTv);
            }

            if (filterArgs.getInt("onlineType") == 0) {
                highlightSelected(onlineViews, onlineAllTv);
            } else if (filterArgs.getInt("onlineType") == 15) {
                highlightSelected(onlineViews, onlineTimeTv1);
            } else if (filterArgs.getInt("onlineType") == 180) {
                highlightSelected(onlineViews, onlineTimeTv2);
            } else if (filterArgs.getInt("onlineType") == 1440) {
                highlightSelected(onlineViews, onlineTimeTv3);
            } else if (filterArgs.getInt("onlineType") == 4320) {
                highlightSelected(onlineViews, onlineTimeTv4);
            }
            // Copying the stored values into the fields means a confirm without any click sends
            // the restored values back unchanged.
            selectedGender = filterArgs.getInt("gender");
            selectedUserType = filterArgs.getInt("userType");
            selectedOnlineType = filterArgs.getInt("onlineType");
        } else {
            filterArgs = new Bundle();
        }
    }

    /**
     * Save selection for later deed.
     */
    public void saveSelection() {
        // Overwrites only these three keys; any other keys in the Bundle are left as they are.
        filterArgs.putInt("gender", selectedGender);
        filterArgs.putInt("userType", selectedUserType);
        filterArgs.putInt("onlineType", selectedOnlineType);
    }

    // Gender Group
    @Click(R.id.genderAllLayout)
    public void onGenderAllClick() {
        // When ClickGuard reports a fast click the tap is ignored, and both the highlight and the
        // value stay unchanged.
        if (ClickGuard.isFastClick()) return;
        highlightSelected(genderViews, genderAllTv);
        selectedGender = 0;
    }

    @Click(R.id.genderLayout1)
    public void onGenderFirstClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(genderViews, genderFirstTv);
        selectedGender = 1;
    }

    @Click(R.id.genderLayout2)
    public void onGenderSecondClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(genderViews, genderSecondTv);
        selectedGender = 2;
    }

    /**
     * @param views      Views of one option group
     * @param selectedTv View that has been selected, it is a sub-set of views
     */
    private void highlightSelected(TextView[] views, TextView selectedTv) {
        // Every view in the group is repainted on each call. Exactly one view ends up highlighted
        // when selectedTv is in the array, and none when it is not. equals compares view identity
        // here.
        for (TextView tv : views) {
            if (tv.equals(selectedTv)) {
                tv.setBackgroundColor(Color.parseColor("#E0E0E0"));
                tv.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
            } else {
                tv.setBackgroundColor(Color.parseColor("#ffffff"));
                tv.setTextColor(Color.parseColor("#212121"));
            }
        }
    }

    // UserType Group
    @Click(R.id.shenFenAllLayout)
    public void onIdentityAllClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(identityViews, identityAllTv);
        selectedUserType = 0;
    }

    @Click(R.id.shen1Layout)
    public void onIdentityFirstClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(identityViews, identityFirstTv);
        selectedUserType = 1;
    }

    @Click(R.id.shen2Layout)
    public void onIdentitySecondClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(identityViews, identitySecondTv);
        selectedUserType = 2;
    }

    // Online Time
    @Click(R.id.onlineAllTimeTv)
    public void onOnlineAllClick() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(onlineViews, onlineAllTv);
        selectedOnlineType = 0;
    }

    @Click(R.id.onlineTimeLayout1)
    public void onOnlineTime1Click() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(onlineViews, onlineTimeTv1);
        selectedOnlineType = 15;
    }

    @Click(R.id.onlineTimeLayout2)
    public void onOnlineTime2Click() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(onlineViews, onlineTimeTv2);
        selectedOnlineType = 180;
    }

    @Click(R.id.onlineTimeLayout3)
    public void onOnlineTime3Click() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(onlineViews, onlineTimeTv3);
        selectedOnlineType = 1440;
    }

    @Click(R.id.onlineTimeLayout4)
    public void onOnlineTime4Click() {
        if (ClickGuard.isFastClick()) return;
        highlightSelected(onlineViews, onlineTimeTv4);
        selectedOnlineType = 4320;
    }

    @Click(R.id.ballFriendFiltrate)
    public void onConfirmClick() {
        // The selection reaches filterArgs only here. Clicks alone change just the fields, so
        // closing through the background leaves filterArgs as it was.
        saveSelection();
        notifySelected(filterArgs);
    }

    /**
     * Slides the content out and fades the background.
     *
     * @param intent    Value handed to the animation listener.
     */
    private void slideOut(int intent) {
        // Moves the content up by its own height, so a 960-pixel panel ends at -960. The
        // background fades from opaque to clear over the same 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -contentLayout.getHeight());
        animation.setDuration(300L);
        contentLayout.startAnimation(animation);

        final AlphaAnimation lastAnimation = new AlphaAnimation(1.0f, 0.0f);
        lastAnimation.setDuration(300L);
        // The listener is attached to the slide, not to the fade, and it receives intent.
        animation.setAnimationListener(new FiltrateAnimationListener(this, intent));
        alphaLayout.startAnimation(lastAnimation);
    }

    private void setupLayout() {
        // The height is half the screen height, truncated: a 1920-pixel screen gives 960. The
        // panel is placed below topLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.5));
        layoutParams.addRule(RelativeLayout.BELOW, R.id.topLayout);
        contentLayout.setLayoutParams(layoutParams);
        // The showing step runs 100 ms later on the content view, after the new layout params have
        // been set.
        contentLayout.postDelayed(new FiltrateShowRunnable(this), 100);
    }

    @Click(R.id.alphaLayout)
    public void onCloseClick() {
        // -1 is the value handed to the slide's animation listener for a background tap.
        slideOut(-1);
    }

}
