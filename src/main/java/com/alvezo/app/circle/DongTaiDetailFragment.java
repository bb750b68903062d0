/*
 * Shows one post identified by the stateId argument. afterViews calls loadDetail, which requests
 * the post using the stored user id and location and gives the response to a listener that holds
 * this fragment. bindDetailViews then fills the header, counts, media, comment list and liked-user
 * grid from the shared detail field. Each click handler is filtered by ClickGuard.isFastClick and
 * either starts a request or opens another fragment. Tapping a comment sets selectedCommentIndex
 * so that the next send becomes a reply. The public static wrappers let code outside the class
 * reach the private steps. Every action method reads detail, so detail must be loaded before any
 * of them runs.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.mine.MineDetailFragment;
import com.alvezo.app.model.request.circle.AddCommentRequest;
import com.alvezo.app.model.request.circle.CircleDetailRequest;
import com.alvezo.app.model.request.circle.ClickZanRequest;
import com.alvezo.app.model.request.circle.DeleteCommentRequest;
import com.alvezo.app.model.request.circle.DeleteDongtaiRequest;
import com.alvezo.app.model.response.circle.AddCommentResponse;
import com.alvezo.app.model.response.circle.BallFriendCirlceDetailResponse;
import com.alvezo.app.model.response.circle.CircleDetailModel;
import com.alvezo.app.model.response.circle.UserSimpleInfoModel;
import com.alvezo.app.model.response.circle.UserStateCommentModel;
import com.alvezo.app.widget.PhotoGridView;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.TopTitleView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppResponse;
import unnamed.CommentListAdapter;
import unnamed.DongTaiDetailLoadListener;
import unnamed.DongTaiDetailNotifyListener;
import unnamed.DongTaiDetailLoadErrorListener;
import unnamed.DongTaiDetailRefreshListener;
import unnamed.DongTaiDetailRefreshErrorListener;
import unnamed.DongTaiDetailCommentListener;
import unnamed.DongTaiDetailCommentErrorListener;
import unnamed.DongTaiDetailReplySelectListener;
import unnamed.DongTaiDetailReloadSelectListener;
import unnamed.DongTaiDetailActionErrorListener;
import unnamed.DongTaiDetailTouchListener;
import unnamed.DongTaiDetailOptionListener;
import unnamed.DongTaiDetailReloadListener;
import unnamed.DongTaiDetailDeleteErrorListener;
import unnamed.DongTaiDetailMoreOptionListener;
import unnamed.DongTaiDetailNoOpOptionListener;
import unnamed.DongTaiDetailDeleteConfirmListener;
import unnamed.UserSimpleInfoAdapter;
import unnamed.FragmentPageBuilder;
import unnamed.CountFormatter;
import unnamed.FormatUtils;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.KeyboardUtil;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_dongtai_detail)
public class DongTaiDetailFragment extends QiuFragment implements AdapterView.OnItemClickListener
{

    /**
     * Shows the comment section only when detail has at least one comment, building a new adapter
     * over that same list each time it runs. A null or empty list hides the section.
     */
    private void bindComments()
    {
        List<UserStateCommentModel> commentList = detail.getCommentList();
        if(commentList != null && commentList.size() > 0)
        {
            commentLayout.setVisibility(View.VISIBLE);
            CommentListAdapter adapter = new CommentListAdapter(getActivity(), commentList);
            commentListView.setAdapter(adapter);
        } else
        {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every header, count and media view from detail, then binds comments and likes.
     * Requires detail to be set; getType() is unboxed without a null check.
     */
    private void bindDetailViews()
    {
        nameTv.setText(detail.getNickname());
        // A missing birthday shows a fixed placeholder text instead of an age. Otherwise the age
        // comes from DateUtil applied to the converted date, and the empty-string prefix turns the
        // number into text.
        Long birthday = detail.getBirthday();
        if(birthday != null)
            ageTv.setText((new StringBuilder()).append("").append(DateUtil.getAge(DateUtil.toDate(birthday.longValue()))).toString());
        else
            ageTv.setText("\u4FDD\u5BC6");
        // Only gender 1 gets the gender1 background and the male icon. A null gender or any other
        // value gets the female styling.
        if(detail.getGender() != null && detail.getGender().intValue() == 1)
        {
            genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
            genderImg.setImageResource(R.drawable.ic_male_w);
        } else
        {
            genderImg.setImageResource(R.drawable.ic_female_w);
            genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
        }
        // Type 2 shows the type label with a fixed text, and every other type hides the label.
        if(detail.getType().intValue() == 2)
        {
            typeTv.setText("\u7403\u661F");
            typeTv.setVisibility(View.VISIBLE);
        } else
        {
            typeTv.setVisibility(View.GONE);
        }
        signTv.setText(detail.getContent());
        // All three counts go through CountFormatter, and the empty-string prefix makes each
        // result a String for setText.
        msgCountTv.setText((new StringBuilder()).append("").append(CountFormatter.format(detail.getCommentCount())).toString());
        zanCountTv.setText((new StringBuilder()).append("").append(CountFormatter.format(detail.getLikeCount())).toString());
        moneyCountTv.setText((new StringBuilder()).append("").append(CountFormatter.format(detail.getAwardCount())).toString());
        // The title is the nickname followed by a fixed suffix.
        topTitleView.setTitleText((new StringBuilder()).append(detail.getNickname()).append("\u7684\u52A8\u6001").toString());
        // timeText is the elapsed time since creation, formatted by FormatUtils and given a fixed
        // suffix. It is empty when there is no creation time. Every branch below puts it into
        // distanceTv.
        Long createTime = detail.getCreateTime();
        String timeText;
        if(createTime != null)
            timeText = (new StringBuilder()).append(FormatUtils.formatDuration(Long.valueOf(DateUtil.getElapsedMillis(DateUtil.toDate(createTime.longValue()))))).append("\u524D").toString();
        else
            timeText = "";
        Double lat = detail.getLat() != null ? Double.valueOf(detail.getLat().doubleValue()) : null;
        Double lon = detail.getLon() != null ? Double.valueOf(detail.getLon().doubleValue()) : null;
        // A missing or zero latitude or longitude counts as no location, so only the time is
        // shown. A post lying exactly on 0 on either axis is treated the same way.
        if(lat == null || lat.doubleValue() == 0.0D || lon == null || lon.doubleValue() == 0.0D)
        {
            distanceTv.setText(timeText);
        } else
        {
            // A post with a location but no distance from the server also falls back to showing
            // only the time.
            if(detail.getDistance() != null)
            {
                // The distance is truncated to an int and treated as metres. For example, 2350 is
                // divided by 1000F to give 2.35, which is passed to KeyboardUtil.formatDecimal
                // before the km suffix is added.
                float distance = detail.getDistance().intValue();
                // 100 m or less is shown as the minimum of 0.1 km
                if(distance <= 100F)
                    distanceTv.setText((new StringBuilder()).append("0.1km|").append(timeText).toString());
                else
                    distanceTv.setText((new StringBuilder()).append(KeyboardUtil.formatDecimal(distance / 1000F)).append("km|").append(timeText).toString());
            } else
            {
                distanceTv.setText(timeText);
            }
        }
        // Uses the small avatar when it has any non-blank text and otherwise loads the full avatar
        // URL. Both paths use the same image options and listeners.
        String smallAvatar = detail.getSmallAvatar();
        if(smallAvatar != null && smallAvatar.trim().length() > 0)
            ImageLoader.getInstance().displayImage(detail.getSmallAvatar(), avatarImg, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        else
            ImageLoader.getInstance().displayImage(detail.getAvatar(), avatarImg, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        // Only the first image URL is displayed, and only when the list has at least one entry.
        if(detail.getImgUrls() != null && !detail.getImgUrls().isEmpty())
        {
            circleImg.setVisibility(View.VISIBLE);
            String imageUrl = detail.getImgUrls().get(0);
            ImageLoader.getInstance().displayImage(imageUrl, circleImg, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        } else
        {
            circleImg.setVisibility(View.GONE);
        }
        bindComments();
        bindLikeUsers();
        // The touch listener receives this fragment. smoothScrollTo(0, 0) returns the view to the
        // top each time the views are bound.
        scrollView.setOnTouchListener(new DongTaiDetailTouchListener(this));
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * The icon depends only on whether likeStatus is 1. The like grid is shown only when the post
     * has at least one liking user.
     */
    private void bindLikeUsers()
    {
        if(detail.getLikeStatus().intValue() == 1)
            zanImg.setImageResource(R.drawable.ic_liked);
        else
            zanImg.setImageResource(R.drawable.ic_likeduser);
        // likeUsers is kept in a field because onItemClick resolves grid positions against it. The
        // adapter is also given the screen width stored in preferences, which openMineDetail
        // writes.
        likeUsers = detail.getLikeUserList();
        if(likeUsers != null && likeUsers.size() > 0)
        {
            zanLayout.setVisibility(View.VISIBLE);
            zanUserGrid.setAdapter(new UserSimpleInfoAdapter(getActivity(), likeUsers, getPerf().getInt(R.string.screen_width)));
            zanUserGrid.setOnItemClickListener(this);
        } else
        {
            zanLayout.setVisibility(View.GONE);
        }
    }

    private void confirmDeleteDongtai()
    {
        // The confirm listener receives this fragment. deleteDongtaiFor is the public path into
        // deleteDongtai.
        DialogUtil.showConfirmDialog("\u786E\u5B9A\u5220\u9664\u6B64\u52A8\u6001\uFF1F", "\u786E\u5B9A", "\u53D6\u6D88", getActivity(), new DongTaiDetailDeleteConfirmListener(this));
    }

    /**
     * Builds the delete request from the comment at index i, using its author id, comment id and
     * post id. The index comes from the tapped row, so it points into the same list the adapter
     * shows.
     */
    private void deleteComment(int i)
    {
        DeleteCommentRequest request = new DeleteCommentRequest(getActivity());
        request.setUserId(detail.getCommentList().get(i).getUserId());
        request.setCommentId(detail.getCommentList().get(i).getCommentId());
        request.setUserStateId(detail.getCommentList().get(i).getUserStateId());
        loadData(request, AppResponse.class, new DongTaiDetailReloadListener(this), new DongTaiDetailDeleteErrorListener(this));
    }

    /**
     * Deletes the whole post using the post id and author id taken from detail, not the stored
     * user id.
     */
    private void deleteDongtai()
    {
        DeleteDongtaiRequest request = new DeleteDongtaiRequest(getActivity());
        request.setUserStateId(detail.getUserStateId());
        request.setUserId(detail.getUserId());
        loadData(request, AppResponse.class, new DongTaiDetailNotifyListener(this), new DongTaiDetailLoadErrorListener(this));
    }

    /**
     * Stored coordinates that are missing or empty are replaced with "0", so an unset location is
     * sent as 0 instead of being passed to BigDecimal as an empty string.
     */
    private void loadDetail()
    {
        String latitude = getPerf().getString(R.string.latitude);
        String longitude = getPerf().getString(R.string.longitude);
        if(latitude == null || latitude.equals(""))
            latitude = "0";
        if(longitude == null || longitude.equals(""))
            longitude = "0";
        CircleDetailRequest request = new CircleDetailRequest(getActivity());
        request.setUserStateId(stateId);
        // The requesting user is the id stored in preferences, parsed as an int.
        request.setOpUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setLat(new BigDecimal(latitude));
        request.setLon(new BigDecimal(longitude));
        request.setIsShowLoading(true);
        loadData(request, BallFriendCirlceDetailResponse.class, new DongTaiDetailLoadListener(this), new DongTaiDetailActionErrorListener(this));
    }

    /**
     * The argument i is a user id, not a list index. It goes into the bundle as mUserId, together
     * with mDetailType 2, for the friend detail page.
     */
    void openUserDetail(int i)
    {
        if(!ClickGuard.isFastClick())
        {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            bundle.putInt("mDetailType", 2);
            bundle.putInt("mUserId", i);
            builder.setArguments(bundle);
            builder.setPage(FragmentFactory.create(BallFriendsDetailFragment.class)).setSelectListener(new DongTaiDetailReloadSelectListener(this)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    /**
     * Sends a like for the post named by the stateId argument, with the post author as master and
     * the stored user as the one liking. Both outcomes go to refresh listeners that hold this
     * fragment.
     */
    private void requestZan()
    {
        ClickZanRequest request = new ClickZanRequest(getActivity());
        request.setUserStateId(stateId);
        request.setMasterId(detail.getUserId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new DongTaiDetailRefreshListener(this), new DongTaiDetailRefreshErrorListener(this));
    }

    /**
     * An index of a comment makes the comment a reply, taking the parent id and the replied user
     * from that entry. Index -1 sends without a parent.
     */
    private void sendComment(int i)
    {
        AddCommentRequest request = new AddCommentRequest(getActivity());
        request.setUserStateId(stateId);
        // The text is sent exactly as typed. onSendCommentClick has already rejected an empty
        // field.
        request.setContent(commentEt.getText().toString());
        request.setMasterId(detail.getUserId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // selectedCommentIndex stays -1 until a comment row is tapped. A tapped index whose entry
        // is null falls back to a plain comment with no parent.
        if(i != -1)
        {
            List<UserStateCommentModel> commentList = detail.getCommentList();
            if(commentList != null && commentList.size() > 0)
            {
                UserStateCommentModel model = commentList.get(i);
                if(model != null)
                {
                    request.setParentId(model.getCommentId());
                    request.setWasReplyedCommentUserId(model.getUserId());
                }
            }
        }
        loadData(request, AddCommentResponse.class, new DongTaiDetailCommentListener(this), new DongTaiDetailCommentErrorListener(this));
    }

    private void showAwardDialog()
    {
        // Opens the award page over this one with jump(1) and no animation, passing the post id
        // and the author id. The select listener receives this fragment.
        AwardFriendFragment fragment = FragmentFactory.create(AwardFriendFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("userStateId", stateId);
        bundle.putInt("masterId", detail.getUserId());
        builder.setArguments(bundle);
        builder.setPage(fragment).setSelectListener(new DongTaiDetailReplySelectListener(this)).setManager(getActivity().getSupportFragmentManager()).setAnimated(false).create().jump(1);
    }

    /**
     * Passes the first thumbnail URL, or null when the post has no thumbnails.
     */
    private void showReportDialog()
    {
        ReportDongTaiFragment fragment = FragmentFactory.create(ReportDongTaiFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putString("userName", detail.getNickname());
        // The report page takes the post id from detail, not from the stateId argument.
        bundle.putString("dongtaiUrl", detail.getThumbnailImgUrls() != null && !detail.getThumbnailImgUrls().isEmpty() ? detail.getThumbnailImgUrls().get(0) : null);
        bundle.putInt("userStateId", detail.getUserStateId());
        builder.setArguments(bundle);
        builder.setPage(fragment).setManager(getActivity().getSupportFragmentManager()).setSelectListener(new DongTaiDetailNoOpOptionListener(this)).create().jumpToDefault();
    }

    /**
     * Nothing in this class assigns this field. Every bind method and every action method reads
     * it.
     */
    public CircleDetailModel detail;
    @ViewById(R.id.commentListView)
    SuitHeightListView commentListView;

    @ViewById(R.id.genderView)
    ImageView genderImg;
    @ViewById(R.id.genderLayout)
    LinearLayout genderLayout;
    @ViewById(R.id.pinglunEt)
    public EditText commentEt;
    @ViewById(R.id.ballFriendsSignTv)
    TextView signTv;

    @ViewById(R.id.topLayout)
    TopTitleView topTitleView;
    @ViewById(R.id.ballFriendsType)
    TextView typeTv;
    @ViewById(R.id.msgCountTv)
    TextView msgCountTv;
    @ViewById(R.id.zanCountTv)
    TextView zanCountTv;
    @ViewById(R.id.zanImg)
    ImageView zanImg;
    @ViewById(R.id.zanUserLayout)
    PhotoGridView zanUserGrid;
    @ViewById(R.id.scrollView)
    ScrollView scrollView;
    @ViewById(R.id.contentLayout)
    public RelativeLayout contentLayout;
    /**
     * Index of the comment that the next send replies to; -1 sends a plain comment.
     * onCommentItemClick sets it.
     */
    public int selectedCommentIndex = -1;
    List<UserSimpleInfoModel> likeUsers;
    @ViewById(R.id.commentLayout)
    LinearLayout commentLayout;
    @ViewById(R.id.zanLayout)
    LinearLayout zanLayout;
    @ViewById(R.id.moneyCountTv)
    TextView moneyCountTv;
    @ViewById(R.id.circleImg)
    ImageView circleImg;
    @ViewById(R.id.ballFriendsAge)
    TextView ageTv;
    @ViewById(R.id.ballFriendsNameTv)
    TextView nameTv;
    @ViewById(R.id.ballFriendsDistanceTv)
    TextView distanceTv;
    @ViewById(R.id.ballFriendsImg)
    RoundedImageView avatarImg;
    /**
     * Filled from the userStateId argument when the fragment is created. It keeps 0 if that
     * argument is absent.
     */
    @FragmentArg
    int stateId;

    /**
     * These static wrappers let code outside this class run the private steps on a given fragment
     * instance.
     */
    public static void populateDetail(DongTaiDetailFragment fragment)
    {
        fragment.bindDetailViews();
    }

    public static void deleteCommentAt(DongTaiDetailFragment fragment, int i)
    {
        fragment.deleteComment(i);
    }

    public static void loadDetailFor(DongTaiDetailFragment fragment)
    {
        fragment.loadDetail();
    }

    public static void confirmDeleteFor(DongTaiDetailFragment fragment)
    {
        fragment.confirmDeleteDongtai();
    }

    public static void showReportFor(DongTaiDetailFragment fragment)
    {
        fragment.showReportDialog();
    }

    public static void deleteDongtaiFor(DongTaiDetailFragment fragment)
    {
        fragment.deleteDongtai();
    }

    @Click(R.id.ballFriendsImg)
    public void onUserClick()
    {
        // Opens the post author's friend detail page by user id.
        if(!ClickGuard.isFastClick())
            openUserDetail(detail.getUserId().intValue());
    }

    @Click(R.id.clickzanLayout)
    public void onZanClick()
    {
        if(!ClickGuard.isFastClick())
            requestZan();
    }

    @Click(R.id.moneyLayout)
    public void onAwardClick()
    {
        if(!ClickGuard.isFastClick())
            showAwardDialog();
    }

    /**
     * Runs after the view fields are injected and starts the detail request.
     */
    @AfterViews
    void afterViews()
    {
        loadDetail();
    }

    @Click(R.id.detailMenuView)
    public void onMoreClick()
    {
        if(!ClickGuard.isFastClick())
            showOperateMenu();
    }

    @Click(R.id.plBtn)
    public void onSendCommentClick()
    {
        // An empty field shows a message instead of sending. Otherwise the comment goes out as a
        // reply to selectedCommentIndex, or as a plain comment when that index is -1.
        if(!ClickGuard.isFastClick())
            if(TextUtils.isEmpty(commentEt.getText().toString()))
                DialogUtil.showMessage("\u8BF7\u8F93\u5165\u8BC4\u8BBA\u5185\u5BB9", getActivity());
            else
                sendComment(selectedCommentIndex);
    }

    @ItemClick(R.id.commentListView)
    public void onCommentItemClick(int i)
    {
        // The index is stored before either branch runs, so it holds the tapped row in both cases.
        selectedCommentIndex = i;
        // Own comments can be deleted; others are replied to
        if(Integer.parseInt(getPerf().getString(R.string.user_id)) == detail.getCommentList().get(i).getUserId().intValue())
            showDeleteCommentDialog(i);
        else
            commentEt.setHint((new StringBuilder()).append("\u56DE\u590D").append(detail.getCommentList().get(i).getNickname()).append(":").toString());
    }

    /**
     * Opening one's own profile also stores the current screen width in preferences and logs a
     * UMeng event. bindLikeUsers passes that stored width to its grid adapter.
     */
    void openMineDetail()
    {
        if(!ClickGuard.isFastClick())
        {
            getPerf().putInt(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_click_userinfo.name());
            (new FragmentPageBuilder()).setPage(FragmentFactory.create(MineDetailFragment.class)).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A tap on one's own avatar in the like grid opens the own profile page. A tap on any
        // other user opens the friend detail page for that user id.
        if(likeUsers.get(position).getUserId().intValue() == Integer.parseInt(getPerf().getString(R.string.user_id)))
            openMineDetail();
        else
            openUserDetail(likeUsers.get(position).getUserId().intValue());
    }

    /**
     * The option listener receives this fragment and the comment index. deleteCommentAt is the
     * public path into deleteComment.
     */
    void showDeleteCommentDialog(int i)
    {
        if(!ClickGuard.isFastClick())
        {
            DeleteCommentDialogFragment fragment = FragmentFactory.create(DeleteCommentDialogFragment.class);
            (new FragmentPageBuilder()).setPage(fragment).setManager(getActivity().getSupportFragmentManager()).setAnimated(false).setSelectListener(new DongTaiDetailOptionListener(this, i)).create().jump(1);
        }
    }

    void showOperateMenu()
    {
        if(!ClickGuard.isFastClick())
        {
            // Opens the operation menu over this page without animation. The button text depends
            // on whether the stored user wrote the post, and the chosen option goes to a listener
            // that holds this fragment.
            OprateDongtaiFragment oprateDongtaiFragment = FragmentFactory.create(OprateDongtaiFragment.class);
            FragmentPageBuilder fragmentPageBuilder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // The author may delete the post; anyone else may report it
            if(detail.getUserId().intValue() == Integer.parseInt(getPerf().getString(R.string.user_id)))
                bundle.putString("mBtnStr", "\u5220\u9664\u52A8\u6001");
            else
                bundle.putString("mBtnStr", "\u4E3E\u62A5\u52A8\u6001");
            fragmentPageBuilder.setArguments(bundle);
            fragmentPageBuilder.setPage(oprateDongtaiFragment).setManager(getActivity().getSupportFragmentManager()).setAnimated(false).setSelectListener(new DongTaiDetailMoreOptionListener(this)).create().jump(1);
        }
    }
}
