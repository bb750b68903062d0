/*
 * Shows another user's profile page. When the views are ready it requests the profile and the
 * appointment count. Once a profile response is stored in detailResponse and bindDetail runs, it
 * fills in the text fields, the gender badge, the ball-type icons, the photo strip and the latest
 * post. Click handlers use that loaded profile to open other pages through FragmentPageBuilder, or
 * send follow, unfollow and blacklist requests. Network results go to listener objects built with
 * this fragment. The public static invoke methods let code outside the class reach the private
 * bind and load steps.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.circle.UserDongTaiListFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.mine.ApplyAgreementFragment;
import com.alvezo.app.mine.ApplyTeacherFragment;
import com.alvezo.app.model.request.ballfriends.AddBlackRequest;
import com.alvezo.app.model.request.ballfriends.AttentionRequest;
import com.alvezo.app.model.request.ballfriends.BallFriendOrderInfoRequest;
import com.alvezo.app.model.request.ballfriends.BallFriendsDetailRequest;
import com.alvezo.app.model.request.ballfriends.CancelAttentionRequest;
import com.alvezo.app.model.request.ground.GetUserGroundRequest;
import com.alvezo.app.model.response.ballfriends.BallFriendOrderResponse;
import com.alvezo.app.model.response.ballfriends.BallFriendsDetailResponse;
import com.alvezo.app.model.response.ballfriends.UserImgModel;
import com.alvezo.app.model.response.circle.CircleModel;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.util.ConstellationUtil;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BallFriendsDetailDataListener;
import unnamed.BallFriendsDetailErrorListener;
import unnamed.BallFriendsDetailFollowListener;
import unnamed.BallFriendsDetailFollowErrorListener;
import unnamed.BallFriendsDetailUnfollowListener;
import unnamed.BallFriendsDetailUnfollowErrorListener;
import unnamed.BallFriendsDetailGroundListener;
import unnamed.BallFriendsDetailGroundErrorListener;
import unnamed.BallFriendsDetailSilentErrorListener;
import unnamed.OrderCountListener;
import unnamed.DetailErrorListener;
import unnamed.DetailItemClickListener;
import unnamed.DetailDialogClickListener;
import unnamed.DetailSelectionListener;
import unnamed.DetailMenuClickListener;
import unnamed.DetailDataListener;
import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.FragmentPageBuilder;
import unnamed.DateUtil;
import unnamed.FormatUtils;
import unnamed.ClickGuard;
import unnamed.KeyboardUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 球友详情
 */
@EFragment(value = R.layout.fragment_friends_detail)
public class BallFriendsDetailFragment extends QiuFragment implements AdapterView.OnItemClickListener {
    /**
     * Sent as the appointType argument to startAppointment whenever onAppointClick takes the
     * appointment branch (entryType 2 or 3).
     */
    public static final int SELECT_APPOINT = 1;
    /**
     * Public so that code outside the class can assign it. Every bind and click method reads
     * detailResponse.data, and only bindDetail checks it for null first.
     */
    public BallFriendsDetailResponse detailResponse;
    /**
     * The viewed user's id, injected from the fragment arguments. It is used as the target of the
     * detail, order-count, grounds, chat, report, blacklist and comment requests and pages.
     */
    @FragmentArg
    int friendId;
    /**
     * Only forwarded to the appointment page as mAppointmentId; nothing else in this fragment
     * reads it.
     */
    @FragmentArg
    int appointmentId;
    /**
     * Selects how the page behaves. Value 1 hides chat, relabels the appoint button and asks for
     * confirmation on click. Values 2 and 3 start an appointment on click, and 3 also hides chat.
     * Other values leave chat visible and make the appoint button do nothing.
     */
    @FragmentArg
    int entryType;

    @ViewById(value = R.id.detailInfoLayout)
    ScrollView scrollView;      // 球友详情
    @ViewById(value = R.id.detailMenuView)
    ImageView menuView;        // 更多菜单
    @ViewById(value = R.id.appointBtn)
    Button appointButton;      // 预约
    /**
     * Bound to the same view id as appointButton, so visibility changes made through this field in
     * bindVisibility act on that same button.
     */
    @ViewById(value = R.id.appointBtn)
    Button appointBottomButton;      // 预约
    @ViewById(value = R.id.chatBtn)
    Button chatBtn;        // 打招呼
    @ViewById(value = R.id.genderLayout)
    LinearLayout genderLayout;        // 性别


    /******
     * 详情*********
     */
    @ViewById(value = R.id.ballFriendNameTv)
    TextView nameText;// 昵称
    @ViewById(value = R.id.qiuqiuNumberTv)
    TextView idText;       // 编号
    @ViewById(value = R.id.ballFriendsAge)
    TextView ageText;
    @ViewById(value = R.id.xingzuoTv)
    TextView constellationText;//星座
    @ViewById(value = R.id.genderView)
    ImageView genderIcon;    // 类型（性别）
    @ViewById(value = R.id.ballFriendsType)
    TextView ballTypeText;
    @ViewById(value = R.id.signTv)
    TextView signText;
    @ViewById(value = R.id.instratingTv)
    TextView interestText;
    @ViewById(value = R.id.peilianInfoTv)
    public TextView trainingInfoText;
    @ViewById(value = R.id.friendDistanceInfoTv)
    TextView distanceText;

    /***** 动态 *****/
    @ViewById(value = R.id.qiusLayout)
    LinearLayout ballTypeContainer;  // 球类型
    @ViewById(value = R.id.friendsListView)
    LinearLayout photoContainer;  // 相片列表
    @ViewById(value = R.id.commentContentTv)
    TextView stateContentText;   // 动态内容
    @ViewById(value = R.id.ballFriendsDistanceTv)
    TextView stateDistanceText;   // 动态距离
    @ViewById(value = R.id.qiuHeadImg)
    RoundedImageView stateImageView;  // 动态图片


    /***** 评分 **/
    @ViewById(value = R.id.userStarView)
    CustomRatingBarView ratingBar;

    @ViewById(value = R.id.guanzhuLayout)
    Button attentionButton;  // 关注按钮
    @ViewById(value = R.id.commentLayout)
    RelativeLayout commentLayout;
    /**
     * 动态模块
     */
    @ViewById(value = R.id.dongtaiLayout)
    LinearLayout dynamicLayout;   // 动态布局
    // 也申请为教练
    @ViewById(value = R.id.alsoApplyLayout)
    LinearLayout alsoApplyLayout;

    @ViewById(value = R.id.bottomLayout)
    LinearLayout bottomLayout;
    @ViewById(value = R.id.bottomLine)
    View bottomLine;

    /*********
     * 场所列表 *********
     */
    @ViewById(value = R.id.userGroundListView)
    SuitHeightListView userGroundListView;
    /**
     * Public so that code outside the class can fill it. The adapter and openGroundDetail index
     * into it directly, so it must be set before bindGroundList runs or a row is clicked.
     */
    public List<ShopListResponse> groundList;
    @ViewById(value = R.id.userGroundLayout)
    public LinearLayout userGroundLayout;

    // 供外部回调类调用的入口
    public static void invokeBindDetail(BallFriendsDetailFragment fragment) {
        // Gives code outside the class a way to run the private bindDetail. The other invoke
        // methods below do the same for their private targets.
        fragment.bindDetail();
    }

    public static void invokeStartAppointment(BallFriendsDetailFragment fragment, int appointType) {
        fragment.startAppointment(appointType);
    }

    public static void invokeLoadUserGrounds(BallFriendsDetailFragment fragment) {
        fragment.loadUserGrounds();
    }

    public static void invokeOpenReport(BallFriendsDetailFragment fragment) {
        fragment.openReport();
    }

    public static void invokeRequestAddBlack(BallFriendsDetailFragment fragment) {
        fragment.requestAddBlack();
    }

    public static void invokeBindAttentionButton(BallFriendsDetailFragment fragment) {
        fragment.bindAttentionButton();
    }

    public static void invokeBindGroundList(BallFriendsDetailFragment fragment) {
        fragment.bindGroundList();
    }

    /**
     * Runs once the injected views exist. Both requests are only started here; their results
     * arrive later through the listener objects. Because of that, detailResponse is still unset
     * when the entryType button tweaks below run.
     */
    @AfterViews
    void initViews() {
        // 加载好友详情
        loadDetail();
        // 加载预约次数
        loadOrderInfo();
        // Example: entryType 1 removes the chat button and relabels the appoint button "选TA".
        // entryType 3 only removes chat. Any other value keeps the layout defaults.
        if (entryType == 1) {
            chatBtn.setVisibility(View.GONE);
            appointButton.setText("选TA");
        } else if (entryType == 3) {
            chatBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the profile request from stored coordinates. A missing or empty latitude or longitude
     * preference falls back to "0", which gives a BigDecimal of zero rather than failing in the
     * BigDecimal constructor.
     */
    private void loadDetail() {
        String lat = getPerf().getString(R.string.latitude);
        String lon = getPerf().getString(R.string.longitude);
        String sLatitude = "0";
        String sLongitude = "0";
        if (lat != null && !lat.equals("")) {
            sLatitude = lat;
        }
        if (lon != null && !lon.equals("")) {
            sLongitude = lon;
        }
        BallFriendsDetailRequest request = new BallFriendsDetailRequest(getActivity());
        // The viewed user's id goes into setUserId, and the signed-in user's id from preferences
        // goes into setFriendId. The stored user_id must be a numeric string, or parseInt throws.
        request.setUserId(friendId);
        request.setFriendId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setLat(new BigDecimal(sLatitude));
        request.setLon(new BigDecimal(sLongitude));
        // Errors go to the listener named as silent, so a failed profile load may leave the scroll
        // view hidden with no message.
        loadData(request, BallFriendsDetailResponse.class, new BallFriendsDetailDataListener(this), new BallFriendsDetailSilentErrorListener(this));
    }

    // 加载预约次数
    private void loadOrderInfo() {
        // Requests the appointment count for the viewed user; OrderCountListener receives the
        // result.
        BallFriendOrderInfoRequest request = new BallFriendOrderInfoRequest(getActivity());
        request.setUserId(friendId);
        loadData(request, BallFriendOrderResponse.class, new OrderCountListener(this), new DetailErrorListener(this));
    }


    /**
     * Does nothing unless both the response and its data are present. All the helper binds called
     * at the end assume data is non-null, so they are only reached from inside this check.
     */
    private void bindDetail() {
        if (detailResponse != null && detailResponse.data != null) {
            scrollView.setVisibility(View.VISIBLE);
            // Animates the scroll view's parent, not the scroll view itself.
            addAnimForView((View) scrollView.getParent());

            // 用户昵称
            nameText.setText(detailResponse.data.getNickname());
            // Concatenating with an empty string turns the numeric id into text.
            idText.setText(detailResponse.data.getUserId() + "");
            // 获得年龄，生日转年龄长度
            if (detailResponse.data.getBirthday() != null) {
                String year = DateUtil.getAge(DateUtil.toDate(detailResponse.data.getBirthday().longValue()));
                ageText.setText(year + "");
                String constellation = ConstellationUtil.getConstellation(DateUtil.format(detailResponse.data.getBirthday(), "yyyy-MM-dd"));
                if (constellation != null) {
                    constellationText.setText(constellation);
                    constellationText.setVisibility(View.VISIBLE);
                } else {
                    constellationText.setVisibility(View.GONE);
                }
            } else {
                ageText.setText("保密");
            }
            // 性别
            if (detailResponse.data.getGender() != null && detailResponse.data.getGender() == 1) {
                genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
                genderIcon.setImageResource(R.drawable.ic_male_w);
            } else {
                genderIcon.setImageResource(R.drawable.ic_female_w);
                genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
            }

            signText.setText(detailResponse.data.getMood());
            interestText.setText(detailResponse.data.getInterest());


            // Despite the name, this holds the last-online timestamp in milliseconds, not minutes.
            Long minutesStr = detailResponse.data.getLastOnLineTime();
            // 距离
            StringBuffer distanceInfo = new StringBuffer(10);
            String tempM = "";
            // Example: with a distance and a last-online time set, the text is
            // formatDistance(distance) followed by "|", the formatted elapsed duration and "前".
            // Without a last-online time, only the formatted distance is shown.
            if (minutesStr != null) {
                long minutes = DateUtil.getElapsedMillis(DateUtil.toDate(minutesStr.longValue()));
                tempM = "|" + FormatUtils.formatDuration(minutes) + "前";
            }
            distanceInfo.append(FormatUtils.formatDistance(detailResponse.data.getDistance()) + tempM);
            distanceText.setText(distanceInfo);
            // 评分 满星，半星，空星
            ratingBar.init(getActivity(), 0, 5.0f, R.drawable.icon_rate, R.drawable.icon_rate_half, R.drawable.icon_rating_not_check);

            // 关注按钮文字
            bindAttentionButton();
            // 球类型
            bindBallTypes();
            // 按钮是否显示
            bindVisibility();
            // 相片列表
            bindImages();
            // 绑定用户动态
            bindUserState();

        }
    }

    /**
     * Opens the user's post list, passing the viewed user's id and nickname. The nickname read
     * requires the profile to be loaded.
     */
    @Click(value = R.id.dongtaiLayout)
    public void onDongtaiClick() {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder launcher = new FragmentPageBuilder();
            Bundle args = new Bundle();
            args.putInt("mUserId", friendId);
            args.putString("mUserName", detailResponse.data.getNickname());
            launcher.setArguments(args);
            launcher.setPageClass(FragmentFactory.getPageClass(UserDongTaiListFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    /**
     * 绑定用户动态
     */
    private void bindUserState() {
        // Shows the post block only when the profile carries a latest post. Only the first image
        // URL is displayed, and an empty or missing image list leaves the image view untouched.
        CircleModel userState = detailResponse.data.getUserState();
        if (userState == null) {
            dynamicLayout.setVisibility(View.GONE);
        } else {
            dynamicLayout.setVisibility(View.VISIBLE);
            if (userState.getImgUrls() != null && !userState.getImgUrls().isEmpty()) {
                String imgUrl = userState.getImgUrls().get(0);
                ImageLoader.getInstance().displayImage(imgUrl, stateImageView,
                        ImageLoaderConfig.ballFriend,
                        ImageLoaderConfig.smallImageLoadingListener,
                        ImageLoaderConfig.imgProgressListener);
            }

            stateContentText.setText(userState.getContent());
            // tempM becomes the elapsed time since the post plus "前", or stays empty when there is
            // no creation time.
            Long createTimeStr = userState.getCreateTime();
            String tempM = "";
            if (createTimeStr != null) {
                long createTime = DateUtil.getElapsedMillis(DateUtil.toDate(createTimeStr.longValue()));
                tempM = FormatUtils.formatDuration(createTime) + "前";
            }
            Double lat = userState.getLat() != null ? userState.getLat().doubleValue() : null;
            Double lon = userState.getLon() != null ? userState.getLon().doubleValue() : null;
            // A null or zero latitude or longitude counts as having no location. In that case only
            // the time text is shown.
            if (lat == null || lat == 0 || lon == null || lon == 0) { // 没有经纬度 不显示距离
                stateDistanceText.setText(tempM);
            } else {
                Integer distance = userState.getDistance();
                if (distance != null) {
                    StringBuffer distanceInfo = new StringBuffer(10);
                    // Distance is in metres. Example: 80 or 100 shows "0.1km|" plus the time, and
                    // 2500 shows KeyboardUtil.formatDecimal(2.5f) + "km|" plus the time. A null
                    // distance shows the time alone.
                    if (distance <= 100) { // 小于100显示0.1千米
                        distanceInfo.append("0.1km|" + tempM);
                    } else {
                        distanceInfo.append(KeyboardUtil.formatDecimal(distance / 1000f) + "km|" + tempM);
                    }
                    stateDistanceText.setText(distanceInfo);
                } else {
                    stateDistanceText.setText(tempM);
                }
            }
        }
    }

    // 根据球友状态进行显示
    private void bindVisibility() {
        // Profile type 1 hides the appoint button, the ball-type text and the comment entry; any
        // other type shows all three. The bottom bar and its divider are always shown.
        int friendType = detailResponse.data.getType();
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        if (friendType == 1) {
            appointBottomButton.setVisibility(View.GONE);
            ballTypeText.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        } else {
            appointBottomButton.setVisibility(View.VISIBLE);
            ballTypeText.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
        }
        // 当前用户类型为1时显示申请入口
        Integer userType = MyAppDataApplication.getInstance().getMineModel().getUserInfo().getType();
        if (userType != null && userType == 1) {
            alsoApplyLayout.setVisibility(View.VISIBLE);
        } else {
            alsoApplyLayout.setVisibility(View.GONE);
        }
    }

    // 也申请为球星
    @Click(value = R.id.alsoApplyLayout)
    public void onApplyTeacherClick() {
        // Teacher status 1 and 2 each only show a message. Any other status, or a missing model,
        // logs the event and opens the apply form when the is_agreement_apply preference is true,
        // otherwise the agreement page first.
        if (!ClickGuard.isFastClick()) {
            MineModel model = MyAppDataApplication.getInstance().getMineModel();
            if (model != null && model.getUserInfo().getTeacherStatus() != null && model.getUserInfo().getTeacherStatus() == 1) {
                // 1:申请中
                DialogUtil.showMessage("亲~ 您已提交申请过球星，我们正在为您核实资料，请耐心等待哦！", getActivity());
            } else if (model != null && model.getUserInfo().getTeacherStatus() != null && model.getUserInfo().getTeacherStatus() == 2) {
                // 2:申请通过
                DialogUtil.showMessage("亲~ 您已经是球球的认证球星，无需再申请哦！", getActivity());
            } else {
                MobclickAgent.onEvent(getActivity(), UMengEvents.mine_apply_teach.name());
                boolean b = getPerf().getBoolean(R.string.is_agreement_apply);
                if (b) {
                    new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ApplyTeacherFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
                } else {
                    new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ApplyAgreementFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
                }
            }
        }
    }


    /**
     * 选择该球星
     */
    @Click(value = R.id.appointBtn)
    public void onAppointClick() {
        // The click is ignored when entryType is not 1, 2 or 3. For 1, the choice happens only
        // through the confirm dialog's listener.
        if (!ClickGuard.isFastClick()) {
            // 选择，点击确认按钮后需要确认框
            if (entryType == 1) {
                DialogUtil.showConfirmDialog("确定选择该球星吗？", "确定", "取消", getActivity(), new DetailDialogClickListener(this));
            } else if (entryType == 2) {
                // 预约
                startAppointment(SELECT_APPOINT);
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_appointment.name());
            } else if (entryType == 3) {
                // 预约
                startAppointment(SELECT_APPOINT);
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_appointment.name());
            }
        }
    }

    private void bindAttentionButton() {
        // A makeFriend value of 1 means already followed, so the button offers "取消关注". Any other
        // value offers "关注". onAttentionClick uses the same test, so the action matches the label
        // last set here.
        if (detailResponse.data.getMakeFriend() == 1) {
            attentionButton.setText("取消关注");
        } else {
            attentionButton.setText("关注");
        }
    }

    // 球类型
    private void bindBallTypes() {
        // Adds one icon per entry and never clears ballTypeContainer first. Codes 1 to 4 map to
        // the four drawables. Any other code still adds an ImageView, with no image but with its
        // 10px left margin.
        List<Integer> ballTypes = detailResponse.data.getBallType();
        if (ballTypes != null && ballTypes.size() > 0) {
            for (int ballType : ballTypes) {
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLayoutParams.leftMargin = 10;
                imageView.setLayoutParams(mLayoutParams);
                if (ballType == 1) {// 1台球,2羽毛球,3网球,4乒乓球
                    imageView.setImageResource(R.drawable.ic_billiards_ch);
                } else if (ballType == 2) {
                    imageView.setImageResource(R.drawable.ic_badminton_ch);
                } else if (ballType == 3) {
                    imageView.setImageResource(R.drawable.ic_tennis_ch);
                } else if (ballType == 4) {
                    imageView.setImageResource(R.drawable.ic_tabletennis_ch);
                }
                ballTypeContainer.addView(imageView);
            }
        }
    }

    // 图片列表
    private void bindImages() {
        // 如果头像存在，添加第一张头像
        UserImgModel model = new UserImgModel();
        // The avatar entry is built even when the avatar is null; then it has no URL and keeps its
        // default id.
        if (detailResponse.data.getAvatar() != null) {
            model.setImgId(0);
            model.setImgUrl(detailResponse.data.getAvatar());
        }
        if (detailResponse.data != null && detailResponse.data.getImgs() != null && detailResponse.data.getImgs().size() > 0) {
            // Inserts the avatar entry at index 0 of the response's own image list. Example: [a,
            // b] becomes [avatar, a, b]. openPhotoReview later sends this same list, so the
            // indices given to createImageView line up with the photo viewer.
            detailResponse.data.getImgs().add(0, model);
        } else {
            List<UserImgModel> imgs = new ArrayList<UserImgModel>();
            imgs.add(model);
            // With no photos, the list holds just the avatar entry, so the strip always shows at
            // least one view.
            detailResponse.data.setImgs(imgs);
        }

        // 添加数据
        if (detailResponse.data != null && detailResponse.data.getImgs() != null && detailResponse.data.getImgs().size() > 0) {
            for (int i = 0; i < detailResponse.data.getImgs().size(); i++) {
                photoContainer.addView(createImageView(detailResponse.data.getImgs().get(i).getImgUrl(), i));
            }
        }
    }

    /**
     * 创建ImageView
     */
    private View createImageView(String url, final int index) {
        // Each thumbnail is square. Example: with a stored screen width of 1080, the side is (1080
        // - 70) / 4 = 252 px, using integer division, with a 10px right margin. The click listener
        // carries the thumbnail's index into the image list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.rounded_item, null);
        RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.imageView1);
        int width = (getPerf().getInt(R.string.screen_width) - 70) / 4;
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(width, width);
        mLayoutParams.rightMargin = 10;
        imageView.setLayoutParams(mLayoutParams);
        imageView.setOnClickListener(new DetailItemClickListener(this, index));

        ImageLoader.getInstance().displayImage(url, imageView,
                ImageLoaderConfig.ballFriend,
                ImageLoaderConfig.smallImageLoadingListener,
                ImageLoaderConfig.imgProgressListener);
        return view;
    }

    /**
     * Opens the photo viewer at the given index. When the image list is empty or null, it sends a
     * one-item list holding only the avatar URL. After bindImages has run, the list always holds
     * the avatar entry, so the first branch is taken.
     */
    public void openPhotoReview(final int index) {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder launcher = new FragmentPageBuilder();
            Bundle args = new Bundle();
            args.putInt("mPhotoIndex", index);
            if (detailResponse.data.getImgs() != null && detailResponse.data.getImgs().size() > 0) {
                args.putSerializable("imgList", (Serializable) detailResponse.data.getImgs());
            } else {
                ArrayList<UserImgModel> list = new ArrayList<UserImgModel>();
                UserImgModel model = new UserImgModel();
                model.setImgUrl(detailResponse.data.getAvatar());
                list.add(model);
                args.putSerializable("imgList", list);
            }
            launcher.setArguments(args);
            launcher.setPageClass(FragmentFactory.getPageClass(PhotoReviewFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    /**
     * This needs a loaded detailResponse. A null price is sent as 0. The price's toString must
     * parse as an int, gender is only passed when it is set, and getBallType must return an ArrayList
     * for the cast to succeed.
     */
    private void startAppointment(int appointType) {
        // The DetailSelectionListener is given the same appointType, so the result handler knows
        // which kind of appointment was started.
        FragmentPageBuilder launcher = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mUserId", detailResponse.data.getUserId());
        args.putInt("mAppointmentId", appointmentId);
        args.putString("mUserUrl", detailResponse.data.getAvatar());
        args.putString("mUserName", detailResponse.data.getNickname());
        args.putInt("mUserPrice", detailResponse.data.getPrice() == null ? 0 : Integer.parseInt(detailResponse.data.getPrice().toString()));
        if (detailResponse.data.getGender() != null) {
            args.putInt("mUserGender", detailResponse.data.getGender());
        }
        args.putInt("mAppointType", appointType);
        // appoint bundle
        args.putIntegerArrayList("ballTypes", (ArrayList<Integer>) detailResponse.data.getBallType());
        launcher.setArguments(args);
        launcher.setPageClass(FragmentFactory.getPageClass(SingleAppointmentFragment.class)).setSelectListener(new DetailSelectionListener(this, appointType)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 跳转到聊天页
     */
    @Click(value = R.id.chatBtn)
    public void onChatClick() {
        if (!ClickGuard.isFastClick()) {
            startChat();
        }
    }

    /**
     * 开始聊天
     */
    private void startChat() {
        // Prefers the small avatar and falls back to the full avatar when the small one is null or
        // blank. The chat target is addressed by the viewed user's id as a string.
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_chat.name());
        String imgUrl = detailResponse.data.getSmallAvatar();
        if (imgUrl == null || imgUrl.trim().length() == 0) {
            imgUrl = detailResponse.data.getAvatar();
        }
        Bundle args = new Bundle();
        args.putInt("chatType", 1);
        args.putString("toChatUsername", String.valueOf(friendId)); // 关联用户id
        args.putString("toChatUserNickName", detailResponse.data.getNickname());
        args.putString("toChatUserUrl", imgUrl);
        new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ChatFragment.class)).setManager(getActivity().getSupportFragmentManager()).setArguments(args).create().jump(3);
    }

    // 更多菜单 举报|拉黑
    @Click(value = R.id.detailMenuView)
    public void onMoreClick() {
        if (!ClickGuard.isFastClick()) {
            // The popup is anchored to the menu icon. Item clicks go to DetailMenuClickListener,
            // which is built with this fragment.
            PopupMenu popupMenu = new PopupMenu(getActivity(), menuView);
            popupMenu.getMenuInflater().inflate(R.menu.ballfrienddetail_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new DetailMenuClickListener(this));
            popupMenu.show();
        }
    }

    // 举报
    private void openReport() {
        // Needs only the viewed user's id, so it does not depend on the profile having loaded.
        FragmentPageBuilder launcher = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("reportedUserId", friendId);
        launcher.setArguments(args);
        launcher.setPageClass(FragmentFactory.getPageClass(ReportBallFriendFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    // 添加黑名单
    private void requestAddBlack() {
        // The signed-in user's id from preferences must parse as an int. The loading indicator is
        // shown while the request runs.
        AddBlackRequest request = new AddBlackRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setBlacklistUserId(friendId);
        request.setIsShowLoading(true);
        loadData(request, BaseResponse.class, new DetailDataListener(this), new BallFriendsDetailErrorListener(this));

    }

    /**
     * 评论
     */
    @Click(value = R.id.commentLayout)
    public void onCommentClick() {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder launcher = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // Opens the comment page for this user with type 2 and the viewed user's id as the
            // object id.
            args.putInt("mType", 2);
            args.putInt("mObjectId", friendId);
            args.putString("mUserName", detailResponse.data.getNickname());
            launcher.setArguments(args);
            launcher.setPageClass(FragmentFactory.getPageClass(BallFriendCommentFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @Click(value = R.id.guanzhuLayout)
    public void onAttentionClick() {
        if (!ClickGuard.isFastClick()) {
            // Follows when makeFriend is anything other than 1, and unfollows when it is 1. Both
            // requests read detailResponse.data, so the profile must be loaded.
            if (detailResponse.data.getMakeFriend() == 1) {
                cancelAttention();
            } else {
                attentionUser();
            }
        }
    }

    @Click(value = R.id.common_back_layout)
    public void onBackClick() {
        if (!ClickGuard.isFastClick()) {
            // Closes this page through the base class.
            remove();
        }
    }

    /**
     * 关注用户
     */
    private void attentionUser() {
        // Logs the follow event before sending, so it is recorded even if the request fails.
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_attention.name());
        AttentionRequest request = new AttentionRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setFriendId(detailResponse.data.getUserId());
        loadData(request, BaseResponse.class, new BallFriendsDetailFollowListener(this), new BallFriendsDetailFollowErrorListener(this));
    }

    /**
     * 取消关注
     */
    private void cancelAttention() {
        // Logs the unfollow event before sending, so it is recorded even if the request fails.
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_cancel_attention.name());
        CancelAttentionRequest request = new CancelAttentionRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setFriendId(detailResponse.data.getUserId());
        loadData(request, BaseResponse.class, new BallFriendsDetailUnfollowListener(this), new BallFriendsDetailUnfollowErrorListener(this));
    }


    /*********
     * 场所  *********
     */

    private void bindGroundList() {
        // Rows route clicks to this fragment's onItemClick. The new adapter reads groundList on
        // every call, so groundList must already be set.
        userGroundListView.setOnItemClickListener(this);
        GroundListAdapter adapter = new GroundListAdapter();
        userGroundListView.setAdapter(adapter);
    }

    private void loadUserGrounds() {
        GetUserGroundRequest request = new GetUserGroundRequest(getActivity());
        request.setUserId(friendId);
        // Fetches the viewed user's grounds without a loading indicator. Results go to the ground
        // listener pair built with this fragment.
        request.setIsShowLoading(false);
        loadData(request, GroundListResponse.class, new BallFriendsDetailGroundListener(this), new BallFriendsDetailGroundErrorListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into groundList.
        openGroundDetail(position);
    }

    void openGroundDetail(int position) {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder launcher = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // Passes the shop id of the clicked row as the ground id for the detail page.
            args.putInt("mGroundId", groundList.get(position).getShopId());
            launcher.setArguments(args);
            launcher.setPageClass(FragmentFactory.getPageClass(GroundDetailFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    /**
     * Reads groundList live rather than copying it, so the list view reflects that field's current
     * contents whenever it asks for rows.
     */
    class GroundListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return groundList.size();
        }

        @Override
        public Object getItem(int position) {
            return groundList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflates a row only when there is no recycled view. A recycled view already carries
            // its ViewHolder in the tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_user_grounds_list, null);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.groundNameTv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ShopListResponse data = groundList.get(position);
            // Only the ground's name is shown in each row.
            viewHolder.nameText.setText(data.getName());
            return convertView;
        }

        class ViewHolder {
            TextView nameText;
        }
    }
}
