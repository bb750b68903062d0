/*
 * Shows the user's balance and a withdrawal button, reading the amount from the application-wide
 * mine model held by MyAppDataApplication. refreshBalance enables withdrawal only when the balance
 * is nonzero and the stored system time falls on a day whose name contains 日. Clicks open either
 * the withdrawal page or the balance detail page. loadBalance requests fresh user data, and its
 * response listener is handed this fragment.
 */
package com.alvezo.app.mine;

import android.widget.Button;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.MineRequest;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;

import java.math.BigDecimal;

import unnamed.BalanceMineErrorListener;
import unnamed.BalanceMineLoadListener;
import unnamed.BalanceRefreshListener;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import unnamed.FragmentPageBuilder;

/***
 * 余额提现模块
 */
@EFragment(value = R.layout.fragment_balance)
public class BalanceFragment extends QiuFragment {

    /**
     * 用户的余额
     */
    @ViewById(value = R.id.moneyTv)
    TextView moneyTv;

    /**
     * 提现按钮
     */
    @ViewById(value = R.id.tixianMoneyBtn)
    Button withdrawButton;

    /**
     * 初始化界面，显示余额并设置提现按钮的状态
     */
    @AfterViews
    public void refreshBalance() {
        // A missing link anywhere in the model chain throws NullPointerException, which is caught
        // and shown as a zero balance.
        BigDecimal amount = null;
        try {
            amount = MyAppDataApplication.getInstance().getMineModel().getUserInfo()
                    .getAmount();
            moneyTv.setText("￥" + amount.toString());
        } catch (NullPointerException e) {
            moneyTv.setText("￥0.00");

        }

        // Zero is tested through a float, so an amount of 0.00 counts as no balance.
        if ((amount != null &&  Float.parseFloat(amount.toString()) != 0)) {

            //周日提现的UI模式
            long time = getPerf().getLong(R.string.system_time);
            String dateTime = DateUtil.format(time, "yyyy-MM-dd");
            String week = DateUtil.getWeekDay(dateTime);
            // Withdrawal is enabled only when the weekday name contains 日, the Sunday case named
            // in the comment above.
            if (week.contains("日")) {
                withdrawButton.setBackgroundResource(R.drawable.selector_comm_btn);
                withdrawButton.setClickable(true);
                withdrawButton.setText("提现");
            } else {

                withdrawButton.setBackgroundResource(R.drawable.shape_unenable_bg_layout);
                withdrawButton.setClickable(false);
                withdrawButton.setText("非周日不能提现");
            }

        } else {
            withdrawButton.setBackgroundResource(R.drawable.shape_unenable_bg_layout);
            withdrawButton.setText("余额不足");

        }
    }


    /**
     * 处理提现按钮点击事件
     */
    @Click(value = R.id.tixianMoneyBtn)
    public void onWithdrawClick() {

        // Rapid repeat taps are ignored, so the next page is not opened twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        BigDecimal amount = null;
        try {
            amount = MyAppDataApplication.getInstance().getMineModel().getUserInfo()
                    .getAmount();
        } catch (NullPointerException e) {
        }

        // The balance is checked again at click time. With no balance or a zero balance, a message
        // is shown and the withdrawal page is not opened.
        if ((amount == null || Float.parseFloat(amount.toString()) == 0)) {
            DialogUtil.showMessage("亲~ 您的余额不足哦！先去赚点钱吧！", getActivity());
            return;

        }
        FragmentPageBuilder launcher = new FragmentPageBuilder();
        // The withdrawal page is given a select listener that holds this fragment.
        launcher.setPageClass(FragmentFactory.getPageClass(GetMoneyFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).setSelectListener(new BalanceRefreshListener(this)).create().jumpToDefault();
    }

    /***
     * 查看明细的点击 事件
     */
    @Click(value = R.id.balanceDetail)
    public void onBalanceDetailClick() {

        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder launcher = new FragmentPageBuilder();
        launcher.setPageClass(FragmentFactory.getPageClass(BalanceDetailListFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();

    }


    /**
     * 加載個人信息的Banalce数据
     */
    public static void callLoadBalance(BalanceFragment fragment) {
        // Static bridge that lets the listener classes call the private loadBalance.
        fragment.loadBalance();
    }

    /**
     * 加載個人信息的余额
     */
    private void loadBalance() {
        MineRequest request = new MineRequest(getActivity());
        // The user id string stored in preferences must parse as an int, or NumberFormatException
        // is thrown.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIsShowLoading(true);
        loadData(request, MineResponse.class, new BalanceMineLoadListener(this),
                new BalanceMineErrorListener(this));
    }

}
