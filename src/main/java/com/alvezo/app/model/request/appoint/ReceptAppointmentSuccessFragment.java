/*
 * Fills a summary screen from fragment arguments and offers three navigation actions. init runs
 * once the views are bound and renders the ground image, names, order number, time, project and
 * price. The check-order, contact and reservation buttons each pass a Bundle to a new page through
 * FragmentPageBuilder. Each button skips its action when ClickGuard.isFastClick() returns true.
 * All three use getActivity().getSupportFragmentManager(), so the fragment must be attached to an
 * activity when a button is pressed.
 */
package com.alvezo.app.model.request.appoint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.app.BaseFragment;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recept_appointment_success)
public class ReceptAppointmentSuccessFragment extends QiuFragment{

    /**
     * Fields that the arguments leave unset keep Java defaults: 0 for the ints and null for the
     * strings, and init must cope with either.
     */
    @FragmentArg
    String mGroundName;
    @FragmentArg
    String mUserName;
    @FragmentArg
    String mUserHeaderUrl;
    @FragmentArg
    int mAppointmentId;
    @FragmentArg
    int mOrderId;
    @FragmentArg
    String mTimeStr;
    @FragmentArg
    int mUserPrice;
    @FragmentArg
    int mUserId;
    @FragmentArg
    String mGroundUrl;
    @FragmentArg
    int mGroundId;
    @FragmentArg
    String mProjectName;

    @ViewById(R.id.groundNameTv)
    TextView groundNameTv;
    @ViewById(R.id.senderNameTv)
    TextView senderNameTv;
    @ViewById(R.id.planProTv)
    TextView planProTv;
    @ViewById(R.id.planMoneyTv)
    TextView planMoneyTv;
    @ViewById(R.id.planTimeTv)
    TextView planTimeTv;
    @ViewById(R.id.orderNumberTv)
    TextView orderNumberTv;
    @ViewById(R.id.headImageView)
    RoundedImageView headImageView;
    @ViewById(R.id.topImg)
    ImageView mPayStatusImg;
    @ViewById(R.id.payStatusTv)
    TextView mPayStatusTv;

    @AfterViews
    void init() {
        // The ground image URL, not the user header URL, is loaded into headImageView, using the
        // ballFriend display options and the listeners from ImageLoaderConfig.
        ImageLoader.getInstance().displayImage(mGroundUrl, headImageView, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        // Only the ground name is null-guarded; when it is absent, the label keeps whatever text
        // the layout defines.
        if (mGroundName != null) {
            groundNameTv.setText(mGroundName);
        }
        senderNameTv.setText(mUserName);
        // Appending an empty string turns the int into text, e.g. 1024 becomes "1024".
        orderNumberTv.setText(mOrderId + "");
        planTimeTv.setText(mTimeStr);
        planProTv.setText("项目：" + mProjectName + "陪练");
        // A price of 0, which includes an omitted price argument, shows a fixed no-limit label
        // instead of an amount; otherwise 150 renders as "￥150".
        if (mUserPrice == 0) {
            planMoneyTv.setText("价格不限");
        } else {
            planMoneyTv.setText("￥" + mUserPrice);
        }

    }

    @Click(R.id.checkOrderBtn)
    void clickCheckOrder(){
        if (!ClickGuard.isFastClick()){
            AppointmentDetailFragment fragment = FragmentFactory.create(AppointmentDetailFragment.class);
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // The detail page receives the id under the key appointmentId, not under the
            // mAppointmentId key that this fragment reads.
            bundle.putInt("appointmentId", mAppointmentId);
            builder.setArguments(bundle);
            builder.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @Click(R.id.connectTeacher)
    void connectTeacher(){
        if (!ClickGuard.isFastClick()){
            gotoChat();
        }
    }


    @Click(R.id.reservationBtn)
    void reservationBtn(){
        if(!ClickGuard.isFastClick()){
            Bundle bundle = new Bundle();
            // The ground detail page gets the id under mGroundId. The select listener's callbacks
            // do nothing, so any result from that page is ignored.
            bundle.putInt("mGroundId",mGroundId);
            FragmentPageBuilder builder = new FragmentPageBuilder();
            builder.setPage(FragmentFactory.create(GroundDetailFragment.class)).setManager(getActivity().getSupportFragmentManager()).setArguments(bundle).setSelectListener(new BaseFragment.SelectListener() {
                @Override
                public void onSelected(Object o) {

                }

                @Override
                public void onCanceled() {

                }
            }).create().jump(3);
        }
    }

    private void gotoChat() {
        Bundle bundle = new Bundle();
        // The chat target is identified by mUserId as a string (e.g. 57 becomes "57"), alongside
        // the nickname and avatar URL; chatType is fixed at 1.
        bundle.putInt("chatType", 1);
        bundle.putString("toChatUsername", mUserId + "");
        bundle.putString("toChatUserNickName",mUserName);
        bundle.putString("toChatUserUrl",mUserHeaderUrl);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setPage(FragmentFactory.create(ChatFragment.class)).setManager(getActivity().getSupportFragmentManager()).setArguments(bundle).setSelectListener(new BaseFragment.SelectListener() {
            @Override
            public void onSelected(Object o) {

            }

            @Override
            public void onCanceled() {

            }
        }).create().jump(3);
    }
}
