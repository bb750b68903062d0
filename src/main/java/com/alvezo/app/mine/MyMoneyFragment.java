/*
 * Money menu page. On view setup it shows or hides the getMoneyLayout row according to the cached
 * user's type. Each of its three rows opens its own page through FragmentPageBuilder, but only
 * when ClickGuard.isFastClick() returns false.
 */
package com.alvezo.app.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.utils.MyAppDataApplication;

import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_mymoney)
public class MyMoneyFragment extends QiuFragment {

    @ViewById(R.id.getMoneyLayout)
    LinearLayout getMoneyLayoutView;

    @AfterViews
    void updateVisibility() {
        // Requires the cached MineModel and its user info to be non-null. Type 1 hides the row;
        // any other type, for example 2, shows it.
        if (MyAppDataApplication.getInstance().getMineModel().getUserInfo().getType() == 1) {
            getMoneyLayoutView.setVisibility(View.GONE);
        } else {
            getMoneyLayoutView.setVisibility(View.VISIBLE);
        }
    }

    //我的余额
    @Click(R.id.yueLayout)
    public void onBalanceClick() {

        if (!ClickGuard.isFastClick()) {//防止快速点击
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            // None of the three pages opened here is given a select listener, and each uses
            // jumpToDefault.
            pageBuilder.setPageClass(FragmentFactory.getPageClass(BalanceFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }

    }

    //积分提现
    @Click(R.id.jifenLayout)
    public void onScoreClick() {

        if (!ClickGuard.isFastClick()) {//防止快速点击
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(ScoreListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }

    }

    //我的收入
    @Click(R.id.shouruLayout)
    public void onTeachMoneyClick() {

        if (!ClickGuard.isFastClick()) {//防止快速点击
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(TeachMoneyListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }

    }
}
