/*
 * Shows the signed-in user's profile by reading the MineModel cached on the application object,
 * filling text fields, building a horizontal strip of avatar and photo thumbnails, and requesting
 * the user's grounds for a list. Tapping a thumbnail opens a photo viewer with the full image
 * list. Tapping a list row opens a ground detail page, and the edit button opens the edit page.
 * Each of these goes through FragmentPageBuilder with a listener that holds this fragment. Static
 * run helpers let code outside the class reach the private reload, rebind and adapter-setup steps.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.ground.GetUserGroundRequest;
import com.alvezo.app.model.request.mine.MineRequest;
import com.alvezo.app.model.response.ballfriends.DailyGroundModel;
import com.alvezo.app.model.response.ballfriends.UserImgModel;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.util.ConstellationUtil;
import com.view.scalpel.widget.pickerview.TimePopupWindow;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.MineDetailEditListener;
import unnamed.MineDetailErrorListener;
import unnamed.MineDetailFailListener;
import unnamed.MineDetailGroundListener;
import unnamed.MineDetailNotifyListener;
import unnamed.MineDetailProfileListener;
import unnamed.MineDetailSelectionListener;
import unnamed.MineDetailTabClick;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

/**
 * 个人中心明细
 *
 */
@EFragment(R.layout.fragment_mine_detail)
public class MineDetailFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    @ViewById(R.id.nickNameTv)
    TextView nickNameText;

    @ViewById(R.id.ageTv)
    TextView ageText;

    @ViewById(R.id.ballFriendsId)
    TextView ballFriendsIdText;

    @ViewById(R.id.editBtn)
    TextView editButton;

    @ViewById(R.id.genderTv)
    TextView genderText;

    @ViewById(R.id.introductTv)
    TextView introductText;

    @ViewById(R.id.xingzuoTv)
    TextView constellationText;

    @ViewById(R.id.signTv)
    TextView signText;

    @ViewById(R.id.instratingTv)
    TextView instructingText;

    @ViewById(R.id.userGroundTv)
    TextView userGroundText;

    @ViewById(R.id.headViews)
    LinearLayout headViewsLayout;

    @ViewById(R.id.teacherLayout)
    RelativeLayout teacherLayout;

    @ViewById(R.id.mHeadScrollView)
    HorizontalScrollView headScrollView;

    @ViewById(R.id.userGroundListLayout)
    public LinearLayout userGroundListLayout;

    @ViewById(R.id.userGroundListView)
    SuitHeightListView userGroundListView;

    /**
     * Mirrors the thumbnails in headViewsLayout in the same order, so a thumbnail's tag is its
     * index here; the avatar, when present, is element 0.
     */
    ArrayList<UserImgModel> imageList = new ArrayList<UserImgModel>();

    TimePopupWindow timePicker;

    public MineModel mineModel;

    /**
     * Stays 0 until bindUserInfo runs; it then becomes 1 when the user's gender is 1, and 2 in
     * every other case, including null.
     */
    int gender = 0;

    /* grounds list */
    public List<ShopListResponse> groundList;

    @AfterViews
    void refresh() {
        bindUserInfo();
    }

    private void loadUserGrounds() {
        // Requires mineModel and its user info to be non-null. The loading indicator stays off for
        // this background request. Success goes to MineDetailGroundListener and errors to
        // MineDetailErrorListener.
        GetUserGroundRequest groundRequest = new GetUserGroundRequest(getActivity());
        groundRequest.setUserId(mineModel.getUserInfo().getUserId());
        groundRequest.setIsShowLoading(false);
        loadData(groundRequest, GroundListResponse.class, new MineDetailGroundListener(this), new MineDetailErrorListener(this));
    }

    private void initGroundAdapter() {
        userGroundListView.setAdapter(new GroundListAdapter());
        userGroundListView.setOnItemClickListener(this);
    }

    private View createAvatarView(String avatarUrl) {
        View rounedView = LayoutInflater.from(getActivity()).inflate(R.layout.rounded_item, null);
        RoundedImageView imageView = (RoundedImageView) rounedView
                .findViewById(R.id.imageView1);

        // four thumbnails per screen width
        int itemWidth = (getPerf().getInt(R.string.screen_width) - 70) / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                itemWidth, itemWidth);
        lp.rightMargin = 10;
        imageView.setLayoutParams(lp);
        // The child count is read before the caller adds this view, so the first thumbnail gets
        // tag 0, the next 1, and so on, matching its index in imageList; MineDetailTabClick
        // receives this fragment to handle the tap.
        imageView.setTag(headViewsLayout.getChildCount());
        imageView.setOnClickListener(new MineDetailTabClick(this));
        ImageLoader.getInstance().displayImage(avatarUrl, imageView, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        return rounedView;
    }

    public void openPhotoReview(int index) {
        // Nothing happens while ClickGuard.isFastClick() returns true, so rapid taps do not push
        // the viewer more than once.
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            bundle.putInt("mPhotoIndex", index);
            // The whole imageList travels with the tapped index so the viewer can start at that
            // photo; "from" is fixed at 1 for this caller.
            bundle.putSerializable("imgList", imageList);
            bundle.putInt("from", 1);
            builder.setArguments(bundle);
            builder.setPageClass(FragmentFactory.getPageClass(
                            PhotoReviewFragment.class)).setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(
                            new MineDetailSelectionListener(MineDetailFragment.this))
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.editBtn)
    public void openEditInfo() {
        // Guarded the same way as the photo viewer; the edit page gets an empty argument bundle
        // and reports back through MineDetailEditListener.
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            builder.setArguments(new Bundle());
            builder.setPageClass(FragmentFactory.getPageClass(EditMineInfoFragment.class)).setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(new MineDetailEditListener(MineDetailFragment.this))
                    .create().jumpToDefault();
        }
    }

    private void loadMineInfo() {
        MineRequest mineRequest = new MineRequest(getActivity());
        // Integer.parseInt throws NumberFormatException if the stored user id is missing or not
        // numeric. Unlike loadUserGrounds, this request shows a loading indicator.
        mineRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        mineRequest.setIsShowLoading(true);
        this.loadData(mineRequest, MineResponse.class, new MineDetailProfileListener(this), new MineDetailFailListener(this));
    }

    private void bindUserInfo() {
        // When the application holds no MineModel, nothing is bound and the views keep whatever
        // they showed before.
        mineModel = MyAppDataApplication.getInstance().getMineModel();
        if (mineModel != null) {
            // The grounds request is sent before the views are filled; its result arrives later
            // through MineDetailGroundListener.
            loadUserGrounds();
            // Both the thumbnail strip and imageList are emptied before rebuilding, so a second
            // call does not duplicate photos and the tags restart at 0.
            headViewsLayout.removeAllViews();
            if (imageList != null && imageList.size() > 0) {
                imageList.clear();
            }
            if (mineModel.getUserInfo().getAvatar() != null) {
                headViewsLayout
                        .addView(createAvatarView(mineModel.getUserInfo().getAvatar()));
                UserImgModel img = new UserImgModel();
                img.setImgUrl(mineModel.getUserInfo().getAvatar());
                imageList.add(img);
            }
            if (mineModel.getUserInfo().getImgs() != null) {
                for (UserImgModel m : mineModel.getUserInfo().getImgs()
                        ) {
                    headViewsLayout.addView(createAvatarView(m.getImgUrl()));
                    imageList.add(m);
                }
            }

            // Up to four images fit across the strip, matching the four-per-width thumbnail size;
            // above four, the caption adds a hint to scroll sideways.
            if (imageList.size() <= 4) {
                introductText.setText("第一张为头像，共" + imageList.size() + "张图片");
            } else {
                introductText.setText("第一张为头像，共" + imageList.size() + "张图片，可左右滑动。");
            }


            nickNameText.setText(mineModel.getUserInfo().getNickname());
            Long birthday = mineModel.getUserInfo().getBirthday();
            if (birthday != null) {
                // The birthday is shown as a yyyy-MM-dd date, and the same formatted string is
                // passed to ConstellationUtil; the constellation label is left unchanged when that
                // call returns null.
                ageText.setText(DateUtil.format(birthday, "yyyy-MM-dd"));
                String xingzuo = ConstellationUtil.getConstellation(DateUtil.format(mineModel.getUserInfo()
                        .getBirthday(), "yyyy-MM-dd"));
                if (xingzuo != null) {
                    constellationText.setText(xingzuo);
                }
            } else {
                ageText.setText("未知");
                constellationText.setText("未知");

            }

            // Only gender 1 maps to male; null or any other value shows female and sets gender to
            // 2.
            if (mineModel.getUserInfo().getGender() != null
                    && mineModel.getUserInfo().getGender() == 1) {
                genderText.setText("男");
                gender = 1;
            } else {
                genderText.setText("女");
                gender = 2;
            }

            signText.setText(mineModel.getUserInfo().getMood());
            instructingText.setText(mineModel.getUserInfo().getInterest());
            ballFriendsIdText.setText(mineModel.getUserInfo().getUserId() + "");
            List<DailyGroundModel> shops = mineModel.getUserInfo().getShops();
            StringBuffer names = new StringBuffer();
            // Each shop name is followed by two spaces, so shops A and B give "A  B  "; with no
            // shops the label is set to an empty string.
            if (shops != null && shops.size() > 0) {
                for (DailyGroundModel shop : shops) {
                    names.append(shop.getName() + "  ");
                }
            }
            if (names != null) {
                userGroundText.setText(names.toString());
            }
        }
    }

    @Click(R.id.backBtn)
    public void goBack() {
        // Removal is skipped on a fast repeat click, so one tap does not remove twice.
        if (!ClickGuard.isFastClick()) {
            this.remove();
        }
    }


    /****** shop list adapter below ******/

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup group) {
            ViewHolder vh = null;
            // A new row stores its ViewHolder in the tag, and a recycled row reads it back, so
            // findViewById runs only once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_user_grounds_list, null);
                vh = new ViewHolder();
                vh.groundNameText = (TextView) convertView
                        .findViewById(R.id.groundNameTv);

                vh.deleteButton = (ImageView) convertView.findViewById(R.id.deleteBtn);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            ShopListResponse shop = groundList.get(position);
            vh.groundNameText.setText(shop.getName());
            // The delete button is hidden on every row, so this list offers no removal here.
            vh.deleteButton.setVisibility(View.GONE);

            return convertView;
        }

        class ViewHolder {
            TextView groundNameText;
            ImageView deleteButton;
        }
    }

    /**
     * These static entry points take the fragment explicitly, giving code outside the class access
     * to the private loadMineInfo, bindUserInfo and initGroundAdapter.
     */
    public static void runLoadMineInfo(MineDetailFragment mineDetailFragment) {
        mineDetailFragment.loadMineInfo();
    }

    public static void runBindUserInfo(MineDetailFragment mineDetailFragment) {
        mineDetailFragment.bindUserInfo();
    }

    public static void runInitGroundAdapter(MineDetailFragment mineDetailFragment) {
        mineDetailFragment.initGroundAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder builder = new FragmentPageBuilder();
            final Bundle bundle = new Bundle();
            // position indexes groundList directly, so the list must still match what the adapter
            // shows; the shop id is passed to GroundDetailFragment as mGroundId.
            bundle.putInt("mGroundId", groundList.get(position).getShopId());
            builder.setArguments(bundle);
            builder.setPageClass(FragmentFactory.getPageClass(GroundDetailFragment.class)).setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(new MineDetailNotifyListener(MineDetailFragment.this))
                    .create().jumpToDefault();
        }
    }
}
