/*
 * Shows a list of user images full-screen in a swipeable pager, starting at currentIndex, with an
 * "index/count" label and, in mode 1, a delete button. The list comes from the "imgList" argument
 * once the views are bound. refreshView then rebuilds the labels and a fresh adapter from that
 * list. Deleting goes through a confirm dialog whose listener calls the static deleteImage, which
 * sends a DeleteUserImgRequest with result and error listeners that receive this fragment. Page
 * changes and taps on a page are passed to listener classes that also receive this fragment.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.DeleteUserImgRequest;
import com.alvezo.app.model.response.ballfriends.UserImgModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.alvezo.app.widget.pageimageview.ExtendedViewPager;
import com.alvezo.app.widget.pageimageview.TouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.PhotoReviewDeleteListener;
import unnamed.PhotoReviewDeleteResultListener;
import unnamed.PhotoReviewErrorListener;
import unnamed.PhotoReviewPageListener;
import unnamed.PhotoReviewRemoveListener;
import org.androidannotations.annotations.ViewById;

/**
 * 图片浏览的Fragment.
 */
@EFragment(R.layout.fragment_photo_review_image)
public class PhotoReviewFragment extends QiuFragment {

    @ViewById(R.id.photo_index)
    public TextView photoIndex;
    @ViewById(R.id.photo_count)
    TextView photoCount;

    @ViewById(R.id.deleteBtn)
    public ImageView deleteButton;
    @FragmentArg
    public int mode;// 模式：0表示查看，1表示查看可删除
    @FragmentArg
    public int currentIndex;
    @ViewById(R.id.detail_image_root)
    LinearLayout detailImageRoot;

    @ViewById(R.id.photo_image)
    ExtendedViewPager photoPager;
    /**
     * Replaced on every refreshView call that finds a non-empty list, and stays null until then,
     * which is why onViewStateRestored checks it.
     */
    PhotoPagerAdapter adapter;
    /**
     * Shared with the adapter, whose getCount and pages read this list directly, so a change to it
     * needs refreshView or notifyDataSetChanged before the pager reflects it.
     */
    public ArrayList<UserImgModel> images;
    @ViewById(R.id.imgReviewLayout)
    RelativeLayout imageReviewLayout;

    // Called by the delete confirmation listener.
    public static void deleteImage(PhotoReviewFragment fragment, int index) {
        // Forwards to the private instance method so that a listener outside this class can start
        // the request.
        fragment.deleteImage(index);
    }

    @AfterViews
    public void readArguments() {
        // Unchecked cast. If the argument is missing, getSerializable returns null and refreshView
        // then throws on images.size().
        images = (ArrayList<UserImgModel>) getArguments().getSerializable("imgList");
        refreshView();
    }

    @Click(R.id.deleteBtn)
    public void onDeleteClick() {
        if (!ClickGuard.isFastClick()) {
            DialogUtil.showConfirmDialog("确定删除该照片？", "确定", "取消", getActivity(),
                    new PhotoReviewDeleteListener(this));

        }
    }

    private void deleteImage(final int index) {
        DeleteUserImgRequest request = new DeleteUserImgRequest(getActivity());
        // The stored user id is parsed as a number, so a non-numeric or missing value throws
        // NumberFormatException before any request is sent.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // index must be within images. It is also handed to the result listener so that the same
        // position can be acted on once the server answers.
        request.setImgId(images.get(index).getImgId());
        loadData(request, BaseResponse.class, new PhotoReviewDeleteResultListener(this, index),
                new PhotoReviewErrorListener(this));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After a state restore the pager, if it has an adapter, is told to re-read getCount(), so
        // it matches the current images list.
        if (savedInstanceState != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshView() {

        // Visibility is set from the mode first; further down it may be hidden again for an image
        // without an id.
        if (mode == 1) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        // For an empty list, only the pager is hidden; the labels, the adapter and the listener
        // keep whatever they last held.
        if (images.size() == 0) {
            photoPager.setVisibility(View.INVISIBLE);
        } else {
            photoPager.setVisibility(View.VISIBLE);
            // Clamps an index past the end, e.g. with 3 images and currentIndex 5 it becomes 2,
            // and the label reads "3/" then "3".
            if (currentIndex >= images.size()) {
                currentIndex = images.size() - 1;
            }
            // Index and count go to two views: for position 1 of 5 the index view shows "2/" and
            // the count view shows "5".
            photoIndex.setText(String.valueOf(currentIndex + 1) + "/");
            photoCount.setText(String.valueOf(images.size()));
            // A new adapter is created each time so that the pager rebuilds every page after the
            // list has changed.
            adapter = new PhotoPagerAdapter();
            photoPager.setAdapter(adapter);
            // A non-empty list cannot make the clamp go negative, so this branch is reached only
            // when currentIndex is already negative, e.g. -1, and the viewer is then closed.
            if (currentIndex < 0) {
                remove();
            } else {
                photoPager.setCurrentItem(currentIndex);
                Integer imgId = images.get(currentIndex).getImgId();
                // Only the image at currentIndex is checked here. An id of null or 0 hides the
                // delete button even in mode 1.
                if (imgId == null || imgId == 0) {
                    deleteButton.setVisibility(View.GONE);
                } else {
                    if (mode == 1) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
                // Set anew on every refresh, so only the latest listener gets page-change events.
                photoPager.setOnPageChangeListener(new PhotoReviewPageListener(this));

            }
        }
    }

    @Click(R.id.download_photo_back)
    public void onBackClick() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    public class PhotoPagerAdapter extends PagerAdapter {
        /** The viewer this adapter pages for; its page tap listener closes it. */
        public final PhotoReviewFragment fragment = PhotoReviewFragment.this;

        PhotoPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createImageView(container, position);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        /**
         * The view is added to the container and returned as the page key; isViewFromObject
         * matches it by identity and destroyItem removes it.
         */
        public View createImageView(ViewGroup container, int position) {
            TouchImageView touchview = new TouchImageView(container.getContext());

            // Null entries or entries with a null or empty URL still get a blank page that closes on tap.
            if (images.get(position) != null && images.get(position).getImgUrl() != null
                    && images.get(position).getImgUrl().length() > 0) {
                String imgUrl = images.get(position).getImgUrl();
                if (imgUrl != null && imgUrl.startsWith("http")) {
                    ImageLoader.getInstance().displayImage(imgUrl, touchview,
                            ImageLoaderConfig.options_agent, ImageLoaderConfig.previewPhotoListener,
                            ImageLoaderConfig.imgProgressListener);

                } else {
                    ImageLoader.getInstance().displayImage("file://" + imgUrl, touchview);
                }
            }
            touchview.setOnClickListener(new PhotoReviewRemoveListener(this));
            // The two -1 values are MATCH_PARENT for width and height, so each image fills the
            // page.
            container.addView(touchview, -1, -1);

            return touchview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
