/*
 * Shows one appointment, lets the user accept or refuse it, and opens the issuer's or the ground's
 * detail page. When views are ready, loadDetail asks for the record by appointmentId and hands
 * this fragment to both response listeners. bindData renders the shared appointment field. The
 * refuse and accept buttons first show a confirm dialog whose listener also holds this fragment.
 * The public call* bridges let those listener classes, which live in another package, reach the
 * private render and request steps.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.request.appoint.AgreementAppointRequest;
import com.alvezo.app.model.request.appoint.AppointmentPersonalRequest;
import com.alvezo.app.model.request.appoint.RefuseAppointRequest;
import com.alvezo.app.model.response.appoint.AppointmentDetailResponse;
import com.alvezo.app.model.response.appoint.GetAppointmentListModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import unnamed.AppointmentDetailDataListener;
import unnamed.AppointmentDetailErrorListener;
import unnamed.AppointmentDetailSubmitClickListener;
import unnamed.AppointmentDetailSuccessListener;
import unnamed.AppointmentDetailIgnoreErrorListener;
import unnamed.AppointmentAcceptSuccessListener;
import unnamed.AppointmentAcceptErrorListener;
import unnamed.AppointmentDetailConfirmListener;

@EFragment(value = R.layout.fragment_appointment_order_detail)
public class AppointmentDetailFragment extends QiuFragment {

    /*
    初始化控件
     */
    @ViewById(value = R.id.headImageView)
    RoundedImageView headImage;
    /*
    绑定控件
     */
    @ViewById(value = R.id.ballFriendNameTv)
    TextView nickNameText;
    @ViewById(value = R.id.ballFriendusernameTv)
    TextView userIdText;
    @ViewById(value = R.id.orderProjectTv)
    TextView projectText;
    @ViewById(value = R.id.orderGroundTv)
    TextView groundText;
    @ViewById(value = R.id.reservationTimeTv)
    TextView reservationTimeText;
    @ViewById(value = R.id.orderTimeCountTv)
    TextView durationText;
    @ViewById(value = R.id.priceCountTv)
    TextView priceCountText;
    @ViewById(value = R.id.totalPriceTv)
    TextView totalPriceText;
    @ViewById(value = R.id.jujueBtn)
    TextView refuseBtn;
    @ViewById(value = R.id.jieshouBtn)
    TextView acceptBtn;
    /**
     * Filled from the fragment arguments in the subclass's onCreate; it stays 0 when the key is
     * absent, and only loadDetail reads it.
     */
    @FragmentArg
    int appointmentId;
    /**
     * Public so response listeners can store the loaded record here; bindData skips when it is
     * null, but the request and navigation methods read it without a check and need it set first.
     */
    public GetAppointmentListModel appointment;

    /**
     * Holds the accept and refuse buttons; bindData reveals it only for status 6.
     */
    @ViewById(value = R.id.buttonLayout)
    public LinearLayout buttonLayout;

    /**
     * Runs after every annotated view is bound, so the text views exist by the time a response
     * leads to bindData.
     */
    @AfterViews
    void afterViews() {
        loadDetail();
    }

    private void loadDetail() {
        AppointmentPersonalRequest request = new AppointmentPersonalRequest(getActivity());
        request.setAppointmentId(appointmentId);
        // Shows the loading indicator while the single detail request runs.
        request.setIsShowLoading(true);
        loadData(request, AppointmentDetailResponse.class, new AppointmentDetailDataListener(this), new
                AppointmentDetailErrorListener(this));
    }

    private void bindData() {
        if (appointment != null) {
            // Falls back to the issuer's avatar when the small avatar is null or only whitespace,
            // for example "  ".
            String head = appointment.getSmallAvatar();
            if (head == null || head.trim().length() == 0) {
                head = appointment.getIssueAvatar();
            }
            ImageLoader.getInstance().displayImage(head, headImage, ImageLoaderConfig.ballFriend, ImageLoaderConfig
                                                                                                          .smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
            nickNameText.setText(appointment.getIssueNickname());
            userIdText.setText("球球号：" + appointment.getIssueUserId());
            projectText.setText(BallType.getName(appointment.getType()));
            groundText.setText(appointment.getShopName());
            reservationTimeText.setText(DateUtil.format(appointment.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss"));
            durationText.setText(appointment.getDuration() + "小时");
            // Multiplier defaults to 1, so with no commission rate the total equals the subtotal.
            float commissionRate = 1;
            if (appointment.getCommissionRate() != null) {
                // Rate is a percentage: 80 becomes 0.8.
                commissionRate = appointment.getCommissionRate().floatValue() / 100;
            }
            // Worked example: price 50 and duration 2 give "￥100" here, and with rate 80 the total
            // is 50 * 2 * 0.8 = 80.0, shown as "￥80.0" because it is a float.
            priceCountText.setText("￥" + appointment.getPrice() * appointment.getDuration());
            float totalPrice = appointment.getPrice() * appointment.getDuration() * commissionRate;
            totalPriceText.setText("￥" + totalPrice);
            // For any other status the layout's visibility is left as it is.
            if (appointment.getStatus() == 6) {
                //有接受/拒绝按钮
                buttonLayout.setVisibility(View.VISIBLE);
                // Animates the parent container so the whole block with the buttons is affected.
                addAnimForView((View) buttonLayout.getParent());
            }
        }
    }

    @Click(value = R.id.jujueBtn)
    public void onRefuseClicked() {
        // The click is ignored when ClickGuard reports a rapid repeat, so only one dialog opens.
        if (!ClickGuard.isFastClick()) {
            DialogUtil.showConfirmDialog("亲~ 确定要拒绝此次约球么？",
                    "确定", "取消", getActivity(), new AppointmentDetailSubmitClickListener(this));

        }
    }

    /**
     * The submit token is supplied by the confirm-dialog listener through callRefuseAppointment.
     * The stored user id is parsed as an int, so a missing or non-numeric value throws
     * NumberFormatException.
     */
    private void refuseAppointment(String submitToken) {
        RefuseAppointRequest request = new RefuseAppointRequest(getActivity());
        request.setAppointmentId(appointment.getAppointmentId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setSubmitToken(submitToken);
        // Errors go to a separate listener from the one used on the accept path.
        loadData(request, AppResponse.class, new AppointmentDetailSuccessListener(this),
                new AppointmentDetailIgnoreErrorListener(this));
    }

    /**
     * Unlike refusal, acceptance sends no submit token and shows no explicit loading flag.
     */
    private void agreeAppointment() {
        AgreementAppointRequest request = new AgreementAppointRequest(getActivity());
        request.setAppointmentId(appointment.getAppointmentId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new AppointmentAcceptSuccessListener(this),
                new AppointmentAcceptErrorListener(this));
    }

    @Click(value = R.id.jieshouBtn)
    public void onAcceptClicked() {
        if (!ClickGuard.isFastClick()) {
            DialogUtil.showConfirmDialog("亲~ 确定要接受此次约球么？",
                    "确定", "取消", getActivity(), new AppointmentDetailConfirmListener(this));

        }
    }

    @Click(value = R.id.friendDetailLayout)
    public void openBallFriendDetail() {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // Detail type 2 and the issuer's user id select which profile the friend page shows.
            bundle.putInt("mDetailType", 2);
            bundle.putInt("mUserId", appointment.getIssueUserId());
            builder.setArguments(bundle);
            builder.setPage(FragmentFactory.create(BallFriendsDetailFragment.class)).setManager(getActivity().getSupportFragmentManager())
                   .create().jumpToDefault();
        }
    }

    /** Bridges for the listeners in package unnamed. */
    public void callBindData() {
        bindData();
    }

    public void callRefuseAppointment(String submitToken) {
        refuseAppointment(submitToken);
    }

    public void callAgreeAppointment() {
        agreeAppointment();
    }

    @Click(value = R.id.groundLayout)
    public void openGroundDetail() {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // The ground page gets both the shop id and the ball type, so it can show the matching
            // venue.
            bundle.putInt("mGroundId", appointment.getShopId());
            bundle.putInt("mGroundType", appointment.getType());
            builder.setArguments(bundle);
            builder.setPage(FragmentFactory.create(GroundDetailFragment.class)).setManager(getActivity().getSupportFragmentManager()).create()
                   .jumpToDefault();
        }
    }
}
