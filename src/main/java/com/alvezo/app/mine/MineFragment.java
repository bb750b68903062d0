/*
 * Shows the signed-in user's profile screen. It fills age, gender, type label, id, nickname, the
 * three counts, star-application status and favourite ball icons from the MineModel cached in
 * MyAppDataApplication, and its rows open other pages when tapped. Data arrives in two ways:
 * bindUserInfo reads the cache synchronously, while requestMineData, requestOrderMark,
 * uploadHeadImage and uploadUserInfo send requests through loadData and hand results to listener
 * objects built with this fragment. The public static helpers and public fields give code outside
 * the class access to private steps and to shared state such as imagePath, avatarUrl and
 * smallAvatarUrl. Page jumps go through FragmentPageBuilder, and many of them pass a select
 * listener bound to this fragment.
 */
package com.alvezo.app.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.MyFriendsListFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.circle.UserDongTaiListFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.model.request.login.PerfectUserInfoRequest;
import com.alvezo.app.model.request.mine.MineRequest;
import com.alvezo.app.model.request.mine.OrderMarkRequest;
import com.alvezo.app.model.request.mine.UploadUserHeadRequest;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.model.response.mine.OrderMarkResponse;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.AppointCircleView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.FileUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.MineAvatarPickListener;
import unnamed.MineOrderMarkErrorListener;
import unnamed.MineFailListener;
import unnamed.MineOrderMarkListener;
import unnamed.MineProfileListener;
import unnamed.MineRegisterErrorListener;
import unnamed.MineRegisterListener;
import unnamed.MineSelectionRefreshListener;
import unnamed.MineSelectionReloadListener;
import unnamed.MineUploadErrorListener;
import unnamed.MineUploadListener;
import org.androidannotations.annotations.Click;
import unnamed.ScreenUtils;
import org.androidannotations.annotations.ViewById;

/**
 * 我的 ----> mine界面
 */
@EFragment(R.layout.fragment_mine)
public class MineFragment extends QiuFragment {

    @ViewById(R.id.orderMarkView)
    public AppointCircleView orderMarkView;
    @ViewById(R.id.teacherMarkView)
    AppointCircleView teacherMarkView;
    @ViewById(R.id.applyTeacherTv)
    TextView applyTeacherView;
    @ViewById(R.id.friendsCountTv)
    TextView friendsCountView;
    @ViewById(R.id.guanzhuCountTv)
    TextView guanzhuCountView;
    @ViewById(R.id.fensiCountTv)
    TextView fansCountView;
    @ViewById(R.id.ballFriendsAge)
    TextView ballFriendsAgeView;
    @ViewById(R.id.ballFriendsType)
    TextView ballFriendsTypeView;
    @ViewById(R.id.qiuqiuNumberTv)
    TextView qiuqiuNumberView;
    @ViewById(R.id.myNickNameTv)
    TextView nickNameView;
    @ViewById(R.id.applyShuoMingTv)
    TextView applyShuoMingView;
    @ViewById(R.id.genderLayout)
    LinearLayout genderLayout;
    @ViewById(R.id.genderView)
    ImageView genderView;
    @ViewById(R.id.myLikeLayout)
    LinearLayout myLikeLayout;
    @ViewById(R.id.headImageView)
    public RoundedImageView headImageView;

    /**
     * Profile last read from the application cache by bindUserInfo. initViews fetches from the
     * server only while this is null, and onApplyTeacherClick reads its teacher status.
     */
    MineModel userModel;

    public MineResponse response;

    /**
     * Released in onDestroy, which recycles it only when it is non-null and not already recycled,
     * then sets it back to null.
     */
    public Bitmap headBitmap = null;
    /**
     * Path of the picked avatar file. uploadHeadImage reads it, so it must be set before that
     * upload runs.
     */
    public String imagePath;
    /**
     * Sent by uploadUserInfo exactly as they stand at call time. Both start as empty strings
     * rather than null.
     */
    public String avatarUrl = "";
    public String smallAvatarUrl = "";

    /**
     * One listener instance, bound to this fragment, shared by most of the pages opened below. The
     * order-center and avatar pages get their own listener objects instead.
     */
    BaseFragment.SelectListener listener = new MineSelectionReloadListener(this);

    /**
     * Binds the cached profile first because that step assigns userModel, and the null check below
     * depends on it. The order-mark request is sent every time, whether or not a cached profile
     * exists.
     */
    @AfterViews
    void initViews() {
        bindUserInfo();
        requestOrderMark();
        if (userModel == null) {
            requestMineData();
        }
    }

    /**
     * Static entry point that lets code outside the class rerun the private bindUserInfo on a
     * given instance. The other static helpers below follow the same pattern.
     */
    public static void refreshUserInfo(MineFragment receiver){
        receiver.bindUserInfo();
    }

    /**
     * Copies the cached MineModel into the views. When the cache is empty nothing changes, so the
     * views keep whatever they already show. Assumes getUserInfo() is non-null whenever the model
     * exists.
     */
    private void bindUserInfo(){
        userModel = MyAppDataApplication.getInstance().getMineModel();
        if (userModel != null) {
            // The birthday is a nullable Long. A value is turned into an age through DateUtil, and
            // null shows a fixed placeholder text instead.
            Long birthday = userModel.getUserInfo().getBirthday();
            if (birthday != null ) {
                ballFriendsAgeView.setText("" + DateUtil.getAge(DateUtil.toDate(birthday)));
            } else {
                ballFriendsAgeView.setText("保密");
            }

            // The null check comes first so a null Integer is never unboxed. Only the value 1
            // selects the first drawable pair; for example null, 0 or 2 all fall to the else
            // branch.
            if (userModel.getUserInfo().getGender() != null && userModel.getUserInfo().getGender() == 1) {
                genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
                genderView.setImageResource(R.drawable.ic_male_w);
            } else {//含未知、女
                genderView.setImageResource(R.drawable.ic_female_w);
                genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
            }

            // Only type 2 shows the label. Every other type hides it with GONE, so it takes no
            // space.
            if (userModel.getUserInfo().getType() == 2) {
                ballFriendsTypeView.setText("球星");
                ballFriendsTypeView.setVisibility(View.VISIBLE);
            } else {
                ballFriendsTypeView.setVisibility(View.GONE);
            }

            qiuqiuNumberView.setText("球球号:" + userModel.getUserInfo().getUserId());

            nickNameView.setText(userModel.getUserInfo().getNickname());
            Integer friendNum = userModel.getFriendNum();//好友
            Integer careNum = userModel.getCareNum();//关注
            Integer fansNum = userModel.getFansNum();//粉丝
            // A null count shows as "0". For example, friendNum 12 gives "12" through string
            // concatenation.
            friendsCountView.setText(friendNum == null ? "0" : "" + friendNum);
            guanzhuCountView.setText(careNum == null ? "0" : "" + careNum);
            fansCountView.setText(fansNum == null ? "0" : "" + fansNum);

            // Reset to hidden on every bind, so a status change leaves no stale hint showing. Only
            // the last branch turns it back on.
            applyShuoMingView.setVisibility(View.GONE);
            if (userModel != null && userModel.getUserInfo().getTeacherStatus() != null && userModel.getUserInfo().getTeacherStatus() == 1) {//1 申请中
                applyTeacherView.setText("申请球星(审核中)");
                teacherMarkView.setVisibility(View.GONE);
                // Also hides the marker in MainFragment through its static field, which must
                // already be set when this runs.
                MainFragment.myPointView.setVisibility(View.GONE);
            } else if (userModel != null && userModel.getUserInfo().getTeacherStatus() != null && userModel.getUserInfo().getTeacherStatus() == 2) {//2已是老师
                applyTeacherView.setText("我是球星");
                teacherMarkView.setVisibility(View.GONE);
                MainFragment.myPointView.setVisibility(View.GONE);
            } else {//未申请，或者被拒绝之后
                applyTeacherView.setText("申请球星");
                applyShuoMingView.setVisibility(View.VISIBLE);
                // onApplyTeacherClick writes this flag as true. After the user has tapped the
                // apply row once, later binds hide both markers.
                if (getPerf().getBoolean(R.string.isClickApply)) {//判断是否点击过
                    teacherMarkView.setVisibility(View.GONE);
                    MainFragment.myPointView.setVisibility(View.GONE);
                } else {
                    teacherMarkView.setVisibility(View.VISIBLE);
                    MainFragment.myPointView.setVisibility(View.VISIBLE);
                }
            }

            // Rebuilds the ball icons from the same model. It relies on userModel having been
            // checked for null above.
            bindBallTypes();

            // Loads the avatar URL into the head view asynchronously, using the shared options and
            // listeners from ImageLoaderConfig.
            ImageLoader.getInstance().displayImage(userModel.getUserInfo().getAvatar(), headImageView,
                    ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        }
    }

    /**
     * Fills myLikeLayout with one icon per entry of the user's ball type list. Callers must make
     * sure userModel is non-null.
     */
    private void bindBallTypes(){
        List<Integer> ballType = userModel.getUserInfo().getBallType();
        // Cleared first so repeated binds replace the icons instead of appending duplicates. A
        // null or empty list leaves the row empty.
        myLikeLayout.removeAllViews();
        if (ballType != null && ballType.size() > 0) {

            for (int type : ballType) {
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Layout margins are in pixels, so this 10 is not scaled for screen density.
                lp.leftMargin = 10;
                imageView.setLayoutParams(lp);
                // Types 1 to 4 each map to one drawable. Any other value still adds an ImageView,
                // just without an image. For example, the list [2, 4] yields two icons in that
                // order.
                if (type == 1) {
                    imageView.setImageResource(R.drawable.ic_billiards_ch);
                } else if (type == 2) {
                    imageView.setImageResource(R.drawable.ic_badminton_ch);
                } else if (type == 3) {
                    imageView.setImageResource(R.drawable.ic_tennis_ch);
                } else if (type == 4) {
                    imageView.setImageResource(R.drawable.ic_tabletennis_ch);
                }
                myLikeLayout.addView(imageView);
            }

        }

    }

    //请求个人数据获取用户信息
    private void requestMineData() {

        // Builds the profile request for the stored user id. The response goes to
        // MineProfileListener and failures go to MineFailListener, both bound to this fragment.
        MineRequest request = new MineRequest(getActivity());
        // The stored user id must parse as a decimal int. Otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // Unlike requestOrderMark, this request asks for the loading indicator to be shown.
        request.setIsShowLoading(true);
        this.loadData(request, MineResponse.class, new MineProfileListener(this), new MineFailListener(this));
    }

    @Click(R.id.orderCenterLayout)
    public void onOrderCenterClick() {

        // Each click handler in this class does its work only when ClickGuard.isFastClick()
        // returns false.
        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_my_money.name());
            FragmentPageBuilder builder = new FragmentPageBuilder();
            // This page gets a fresh MineSelectionRefreshListener rather than the shared listener
            // field.
            builder.setPageClass(FragmentFactory.getPageClass(OrderCenterFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(new MineSelectionRefreshListener(this))
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.myFriendLayout1)
    public void onFriendsClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_click_friend.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // The same list page class serves all three count rows, and only friendType differs: 1
            // here, 2 in onAttentionClick and 3 in onFansClick.
            args.putInt("friendType", 1);
            pageBuilder.setArguments(args);
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MyFriendsListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(listener)
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.myCircleLayout)
    public void onDynamicClick() {

        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // Passes the current user's own id, parsed from preferences as in requestMineData,
            // plus a fixed display name. No select listener is attached to this page.
            args.putInt("mUserId", Integer.parseInt(getPerf().getString(R.string.user_id)));
            args.putString("mUserName", "我");
            pageBuilder.setArguments(args);
            pageBuilder.setPageClass(FragmentFactory.getPageClass(UserDongTaiListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.myFriendLayout2)
    public void onAttentionClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_click_attention.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            args.putInt("friendType", 2);
            pageBuilder.setArguments(args);
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MyFriendsListFragment.class))
                    .setSelectListener(listener)
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.myFriendLayout3)
    public void onFansClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_click_fans.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            args.putInt("friendType", 3);
            pageBuilder.setArguments(args);
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MyFriendsListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(listener)
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.feedbackLayout)
    public void onFeedbackClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_feedback.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(FeedbackFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }


    @Click(R.id.myMoneyLayout)
    public void onMoneyClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_my_money.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MyMoneyFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(listener)
                    .create().jumpToDefault();
        }

    }

    @Click(R.id.userNameLayout)
    public void onUserInfoClick() {

        if (!ClickGuard.isFastClick()) {
            // Saves the current screen width in preferences before the detail page is opened.
            getPerf().putInt(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_click_userinfo.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MineDetailFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(listener)
                    .create().jumpToDefault();
        }

    }

    @Click(R.id.setLayout)
    public void onSettingClick() {

        if (!ClickGuard.isFastClick()) {
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_set.name());
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(SetFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(listener)
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.myMessageView)
    public void onMessageClick() {

        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setPageClass(FragmentFactory.getPageClass(MessageListFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }

    }

    @Click(R.id.applyTeacherLayout)
    public void onApplyTeacherClick() {

        if (!ClickGuard.isFastClick()) {
            // The flag is set on every accepted tap, whatever the status and before branching.
            // bindUserInfo reads it to decide whether to hide the markers.
            getPerf().putBoolean(R.string.isClickApply, true);//点击过申请球星
            // These branches mirror the status checks in bindUserInfo. Status 1 opens
            // ApplyingFragment, status 2 opens TeacherFragment, and null or any other value opens
            // ApplyAgreementFragment.
            if (userModel != null && userModel.getUserInfo().getTeacherStatus() != null && userModel.getUserInfo().getTeacherStatus() == 1) {//1 为申请中
                FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
                pageBuilder.setPageClass(FragmentFactory.getPageClass(ApplyingFragment.class))
                        .setManager(getActivity().getSupportFragmentManager())
                        .setSelectListener(listener)
                        .create().jumpToDefault();
            } else if (userModel != null && userModel.getUserInfo().getTeacherStatus() != null && userModel.getUserInfo().getTeacherStatus() == 2) {//2已审批
                FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
                pageBuilder.setPageClass(FragmentFactory.getPageClass(TeacherFragment.class))
                        .setManager(getActivity().getSupportFragmentManager())
                        .setSelectListener(listener)
                        .create().jumpToDefault();
            } else {//未申请或被拒绝
                // Only this branch logs an analytics event.
                MobclickAgent.onEvent(getActivity(), UMengEvents.mine_apply_teach.name());
                FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
                pageBuilder.setPageClass(FragmentFactory.getPageClass(ApplyAgreementFragment.class))
                        .setManager(getActivity().getSupportFragmentManager())
                        .setSelectListener(listener)
                        .create().jumpToDefault();
            }

        }
    }

    @Override
    public void onDestroy() {
        // After the parent teardown, frees headBitmap's pixel memory when it is set and not
        // already recycled. It then clears the field, so a second call does nothing.
        super.onDestroy();
        //释放bitmap资源
        if (headBitmap != null && !headBitmap.isRecycled()) {
            headBitmap.recycle();
            headBitmap = null;
        }
    }

    @Click(R.id.headImageView)
    public void onEditHeadClick() {

        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_eidt_head.name());
            // Opens the photo picker without animation through jump(1) instead of jumpToDefault.
            // The select listener is a MineAvatarPickListener bound to this fragment.
            pageBuilder.setPageClass(FragmentFactory.getPageClass(SelectGetPhotoFragment.class))
                    .setAnimated(false)
                    .setSelectListener(new MineAvatarPickListener(this))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jump(1);
        }
    }

    /**
     * Static access to the private uploadHeadImage for code outside the class.
     */
    public static void uploadAvatar(MineFragment receiver){
        receiver.uploadHeadImage();
    }

    /**
     * 上传选中的头像
     */
    private void uploadHeadImage() {
        // Uploads the file found at imagePath, which must already hold the picked path. The
        // response goes to MineUploadListener and errors go to MineUploadErrorListener.
        UploadUserHeadRequest request = new UploadUserHeadRequest(getActivity());
        request.setFile(FileUtil.getFile(imagePath));
        request.setType(1);
        this.loadData(request, UploadImgResponse.class, new MineUploadListener(this), new MineUploadErrorListener(this));
    }

    /**
     * 上传用户头像到服务器
     */
    public void uploadUserInfo() {
        // Sends the login token with the current avatarUrl and smallAvatarUrl; if those were never
        // assigned, they go out as empty strings. Results go to MineRegisterListener and errors go
        // to MineRegisterErrorListener.
        PerfectUserInfoRequest request = new PerfectUserInfoRequest(getActivity());
        request.setToken(getPerf().getString(R.string.login_token));
        request.setAvatar(avatarUrl);
        request.setSmall_avatar(smallAvatarUrl);
        //上传头像修改头像
        this.loadData(request, RegisterResponse.class, new MineRegisterListener(this), new MineRegisterErrorListener(this));
    }

    /**
     * 获取订单的标识
     */
    public void requestOrderMark() {
        // Sent on every view setup and every time the fragment is shown again, with no loading
        // indicator requested. Results go to MineOrderMarkListener and errors go to
        // MineOrderMarkErrorListener.
        OrderMarkRequest request = new OrderMarkRequest(getActivity());
        // Uses the same parse of the stored user id as requestMineData, with the same requirement
        // that the value be numeric.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        this.loadData(request, OrderMarkResponse.class, new MineOrderMarkListener(this), new MineOrderMarkErrorListener(this));
    }

    /**
     * 每次切换到mineFragment时都会重新请求一次所有数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        // Only the transition to shown sends requests; hiding does nothing beyond the parent call,
        // which runs after the requests. Unlike initViews, this fetches the profile even when a
        // cached model exists.
        if (!hidden) {
            requestMineData();
            requestOrderMark();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Static access to the private requestMineData for code outside the class.
     */
    public static void requestMine(MineFragment receiver){
        receiver.requestMineData();
    }
}
