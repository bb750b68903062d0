/*
 * Shows one appointment's details, taken entirely from fragment arguments. After view binding,
 * setupViews calls fillViews, which loads the avatar, fills the text fields, works out the two
 * price rows and picks a status label. If the price argument is 0, it falls back to the price
 * stored in the current user's model; if it is still 0, both price rows are hidden. Tapping the
 * avatar opens BallFriendsDetailFragment for the same userId.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

import org.androidannotations.annotations.AfterViews;
import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

/**
 * 预约详情
 */
@EFragment(value = R.layout.fragment_appointment_stand_detail)
public class StandAppointmentDetailFragment extends
        QiuFragment {

    /**
     * Avatar image; openUserDetail handles taps on it.
     */
    @ViewById(value = R.id.headImageView)
    RoundedImageView headImage;
    @ViewById(value = R.id.ballFriendNameTv)
    TextView ballFriendName;
    @ViewById(value = R.id.ballFriendusernameTv)
    TextView ballFriendUsername;
    @ViewById(value = R.id.statusAppointTv)
    TextView statusAppoint;
    @ViewById(value = R.id.orderProjectTv)
    TextView orderProject;
    @ViewById(value = R.id.orderGroundTv)
    TextView orderGround;
    @ViewById(value = R.id.reservationTimeTv)
    TextView reservationTime; //预约时间
    @ViewById(value = R.id.priceCountTv)
    TextView priceCount;
    @ViewById(value = R.id.totalPriceTv)
    TextView totalPrice;
    @ViewById(value = R.id.orderTimeCountTv)
    TextView orderTimeCount;
    @ViewById(value = R.id.priceCountLayout)
    RelativeLayout priceCountLayout;
    @ViewById(value = R.id.totalPriceLayout)
    RelativeLayout totalPriceLayout;

    @FragmentArg
    int userId;
    /**
     * Values 1, 2 and 3 choose the status label in fillViews. Any other value takes the final
     * branch.
     */
    @FragmentArg
    int status;
    /**
     * Per-hour price. fillViews may overwrite it from the stored user price when the argument is
     * 0.
     */
    @FragmentArg
    int price;
    @FragmentArg
    int acceptStatus;
    @FragmentArg
    int acceptUserId;

    @FragmentArg
    String groundName;
    @FragmentArg
    String userAvatar;
    @FragmentArg
    String userName;
    @FragmentArg
    int timeCount;
    @FragmentArg
    String timeStr;
    @FragmentArg
    String projectName;



    @AfterViews
    void setupViews() {

        fillViews();
    }

    /**
     * Fills the views in a fixed order: the price fallback runs before the visibility check, so
     * the check sees the final price.
     */
    private void fillViews() {

        ImageLoader.getInstance().displayImage(userAvatar, headImage,
                ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        ballFriendName.setText(userName); //球球名称
        ballFriendUsername.setText("球球号：" + userId);
        orderProject.setText(projectName);  //运动项目
        orderGround.setText(groundName); //预定场馆
        reservationTime.setText(timeStr); //预定时间字符串
        //价格
        if(price == 0) {
            // Fallback to the current user's stored price. intValue drops any fraction, so 49.9
            // becomes 49.
            BigDecimal price1 = MyAppDataApplication.getInstance().getMineModel().getUserInfo().getPrice();
            if (price1 != null) {
                price = price1.intValue();
            }

        }
        orderTimeCount.setText(timeCount + "小时");
        // Still 0 when no price was passed and there is no stored price, or the stored price has
        // integer part 0. In that case both price rows disappear.
        if(price == 0) {
            priceCountLayout.setVisibility(View.GONE);
            totalPriceLayout.setVisibility(View.GONE);
        } else {
            priceCountLayout.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            // Shows the subtotal, then its formula. With timeCount 2 and price 50 the text is
            // "100(2*50)".
            priceCount.setText((timeCount * price) + "(" + timeCount + "*" + price + ")");
            // The total is the subtotal times 0.9, computed in float. For 2 hours at 50 that is
            // 2*50*0.9 = 90.0 before formatDecimal.
            totalPrice.setText("" + KeyboardUtil.formatDecimal(timeCount * price * 0.9f));
        }

        // For status 1 or 2, acceptStatus 1 blanks the label. Any other acceptStatus shows the
        // two-line label.
        if(status == 1 || status == 2) {
            if(acceptStatus == 1) {
                statusAppoint.setText("");
            } else {
                statusAppoint.setText("已抢\n待筛选");
            }
        } else if(status == 3 && acceptUserId == Integer.parseInt(getPerf().getString(R.string.user_id))) {
            // Status 3 compares acceptUserId with the logged-in id, parsed from the user_id
            // preference. A match shows this label; a mismatch shows the next one.
            statusAppoint.setText("已抢");
        } else if(status == 3 && acceptUserId != Integer.parseInt(getPerf().getString(R.string.user_id))) {
            statusAppoint.setText("已被抢");
        }else {
            // Reached for any status other than 1, 2 or 3.
            statusAppoint.setText("过期");

        }
    }


    /**
     * 进入球球详情状态
     */
    @Click(value = R.id.headImageView)
    public void openUserDetail() {
        // A tap is dropped when ClickGuard.isFastClick() returns true.
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder launcher = new FragmentPageBuilder();
        Bundle args = new Bundle();
        // Arguments for the target page: detail type 2 and this appointment's userId.
        args.putInt("mDetailType", 2);
        args.putInt("mUserId", userId);
        launcher.setArguments(args);
        // Resolves the page class through FragmentFactory and shows it with the activity's support
        // fragment manager. getActivity() must be non-null, so this only works while the fragment
        // is attached.
        launcher.setPageClass(FragmentFactory.getPageClass(BallFriendsDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

}
