/*
 * Shows a completed single-order payment summary built only from fragment arguments. Taps route to
 * the order detail, venue detail or chat screens, or report back to the caller through
 * notifySelected. Argument fields are filled before the views are bound, so initViews can read
 * them directly. Each navigation handler copies the fields it needs into a fresh Bundle and opens
 * the next page on the activity's support fragment manager.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.mine.OrderDetailFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.annotations.AfterViews;
import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.SingleOrderPayAltCallback;
import unnamed.SingleOrderPayCallback;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_single_order_pay_success)
public class SingleOrderPaySuccessFragment extends QiuFragment {

    @ViewById(value = R.id.payStatusTv)
    TextView payStatusTv;
    @ViewById(value = R.id.topImg)
    ImageView topImg;
    @ViewById(value = R.id.groundNameTv)
    TextView groundNameTv;
    @ViewById(value = R.id.planMoneyTv)
    TextView planMoneyTv;
    @ViewById(value = R.id.planProTv)
    TextView planProTv;
    @ViewById(value = R.id.planTimeTv)
    TextView planTimeTv;
    @ViewById(value = R.id.orderNumberTv)
    TextView orderNumberTv;
    @ViewById(value = R.id.headImageView)
    RoundedImageView headImageView;
    /**
     * Order id handed to the order detail page as "mOrderId"; it stays 0 when the argument is
     * absent.
     */
    @FragmentArg
    int mOrderId;
    @FragmentArg
    int mOrderType;
    @FragmentArg
    int mUserId;
    @FragmentArg
    int mGroundId;
    /**
     * Only the value 1 changes behaviour: checkOrder then reports back to the caller instead of
     * opening the order detail page.
     */
    @FragmentArg
    int from;
    @FragmentArg
    String mUserPrice;
    @FragmentArg
    String mGroundUrl;
    @FragmentArg
    String mUserName;
    @FragmentArg
    String mTimeStr;
    @FragmentArg
    String mOrderNumber;
    @FragmentArg
    String mProjectName;
    @FragmentArg
    String mUserHeaderUrl;
    @FragmentArg
    String mGroundName;

    @AfterViews
    void initViews() {
        // The venue image URL is loaded into the round head image, not into topImg; the display
        // options and listeners come from ImageLoaderConfig.
        ImageLoader.getInstance().displayImage(mGroundUrl, headImageView, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        // A null name leaves the label with whatever text the layout gives it.
        if (mGroundName != null) {
            groundNameTv.setText(mGroundName);
        }
        // The empty-string prefix turns a null order number into the text "null".
        orderNumberTv.setText("" + mOrderNumber);
        planTimeTv.setText(mTimeStr);
        planProTv.setText(mProjectName);
        // For a price of "120" the label reads "￥120"; a null price shows as "￥null".
        planMoneyTv.setText("￥" + mUserPrice);
    }

    /**
     * 查看订单
     */
    @Click(R.id.checkOrderBtn)
    public void checkOrder() {
        // Taps that ClickGuard reports as too fast are ignored, so repeated taps do not open the
        // same screen twice. The other click handlers use the same guard.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // When opened with from == 1, the caller receives a null result and no new page is pushed.
        if (from == 1) {
            notifySelected(null);
        } else {
            OrderDetailFragment fragment = FragmentFactory.create(OrderDetailFragment.class);
            FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // The detail page is opened with mType fixed at 2 and this order's id.
            bundle.putInt("mType", 2);
            bundle.putInt("mOrderId", mOrderId);
            fragmentLauncher.setArguments(bundle);
            fragmentLauncher.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    /**
     * 回传 success 结果
     */
    @Click(R.id.topLayout)
    public void back() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        notifySelected("success");
    }

    @Override
    public boolean canFragmentGoback(int i) {
        // Every back request sends "success" to the caller, and false is returned whatever i is.
        notifySelected("success");
        return false;
    }

    /**
     * 查看场地
     */
    @Click(R.id.topLayout)
    public void checkGround() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the venue id is handed to the venue page, and that page's result goes to a
        // SingleOrderPayCallback built with this fragment.
        bundle.putInt("mGroundId", mGroundId);
        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        GroundDetailFragment fragment = FragmentFactory.create(GroundDetailFragment.class);
        fragmentLauncher.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).setArguments(bundle).setSelectListener(new SingleOrderPayCallback(this)).create().jump(3);
    }

    /**
     * 联系陪练
     */
    @Click(R.id.connectTeacher)
    public void toContect() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        gotoContectCoach();
    }

    private void gotoContectCoach() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        // The chat target is the user id as a decimal string, so 42 becomes "42"; chatType is
        // fixed at 1.
        bundle.putString("toChatUsername", mUserId + "");
        bundle.putString("toChatUserNickName", mUserName);
        bundle.putString("toChatUserUrl", mUserHeaderUrl);

        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        FragmentPageBuilder launcher = fragmentLauncher.setPage(FragmentFactory.create(ChatFragment.class));
        launcher.setManager(getActivity().getSupportFragmentManager()).setArguments(bundle).setSelectListener(new SingleOrderPayAltCallback(this)).create().jump(3);
    }
}
