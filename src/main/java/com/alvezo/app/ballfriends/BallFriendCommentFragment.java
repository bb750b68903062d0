/*
 * Shows the paged list of comments received by one target. init sets the title, wires
 * pull-to-refresh and load-more, and asks for the first page. requestComments picks one of two
 * request types by sourceType and hands it to loadData together with listener objects, and the
 * data listener also receives the page index. Those listeners live outside this class and reach
 * back through the two static entry points. showList builds the adapter on first use and
 * afterwards only refreshes it, and CommentAdapter reads the shared comments field for every row.
 */
package com.alvezo.app.ballfriends;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.ballfriends.BallfriendCommentListRequest;
import com.alvezo.app.model.request.ground.GroundCommentListRequest;
import com.alvezo.app.model.response.ballfriends.BallFriendCommentModel;
import com.alvezo.app.model.response.ballfriends.CommentListResponse;
import com.alvezo.app.widget.TopTitleView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.listview.BottomRefreshListView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppEndpointRequest;
import unnamed.CommentExpandClickListener;
import unnamed.CommentLineCountRunnable;
import unnamed.CommentListDataListener;
import unnamed.CommentListErrorListener;
import unnamed.CommentLoadMoreListener;
import unnamed.CommentRefreshListener;
import unnamed.CommentToggleClickListener;
import unnamed.DateUtil;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Implements OnItemClickListener only so the list has an item handler; rows react through the
 * click listeners set on their own views in getView.
 */
@EFragment(R.layout.fragment_ballfriens_comment_list)
public class BallFriendCommentFragment extends QiuFragment implements AdapterView.OnItemClickListener {
    @ViewById(R.id.comment_list_refresh)
    SwipeRefreshLayout refreshLayout;
    @ViewById(R.id.ballcommentListView)
    BottomRefreshListView listView;
    @ViewById(R.id.topLayout)
    TopTitleView titleView;
    /**
     * Set from the arguments and passed unchanged to whichever request type requestComments
     * builds.
     */
    @FragmentArg
    int targetId;
    /**
     * The value 1 selects the ground comment request; every other value, including the default 0,
     * selects the ball-friend request.
     */
    @FragmentArg
    int sourceType;
    @FragmentArg
    public String userName;
    /**
     * Rows shown by CommentAdapter; null counts as an empty list. Being public, it can be assigned
     * from outside this package.
     */
    public List<BallFriendCommentModel> comments;
    CommentAdapter adapter;
    /**
     * Both listeners are created with this fragment at construction, before any view exists; they
     * are attached to the views only in setupListeners.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new CommentRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new CommentLoadMoreListener(this);

    // Entry points for the listener classes, which cannot reach the private members.
    public static void notifyListChanged(BallFriendCommentFragment fragment) {
        fragment.showList();
    }

    public static void loadComments(BallFriendCommentFragment fragment, int pageIndex, int pageSize, boolean isShowLoading) {
        fragment.requestComments(pageIndex, pageSize, isShowLoading);
    }

    /**
     * Runs once the views are bound. setupListeners has to wait for that, since it calls methods
     * on refreshLayout and listView. The first request asks for page 0 with 30 items and shows the
     * loading indicator.
     */
    @AfterViews
    void init() {
        titleView.setTitleText(userName + "收到的评价");
        setupListeners();
        requestComments(0, 30, true);
    }

    /**
     * Both request types get the same target, page index, page size and loading flag; only the
     * class differs. A new data listener and a new error listener are built for each call.
     */
    private void requestComments(int pageIndex, int pageSize, boolean isShowLoading) {
        AppEndpointRequest request = null;
        if (sourceType == 1) {
            GroundCommentListRequest request1 = new GroundCommentListRequest(getActivity());
            request1.setTargetId(targetId);
            request1.setPageIndex(pageIndex);
            request1.setIsShowLoading(isShowLoading);
            request1.setPageSize(pageSize);
            request = request1;
        } else {
            BallfriendCommentListRequest request2 = new BallfriendCommentListRequest(getActivity());
            request2.setTargetId(targetId);
            request2.setPageIndex(pageIndex);
            request2.setIsShowLoading(isShowLoading);
            request2.setPageSize(pageSize);
            request = request2;
        }
        loadData(request, CommentListResponse.class, new CommentListDataListener(this, pageIndex), new CommentListErrorListener(this));
    }

    private void setupListeners() {
        refreshLayout.setOnRefreshListener(this.refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnLoadMoreListener(loadMoreListener);
        listView.setOnItemClickListener(this);
    }

    /**
     * The first call creates and attaches the adapter, which then reads comments directly; later
     * calls only notify it, so the list keeps its existing adapter. Either way the list is made
     * visible, and both the pull-to-refresh spinner and the bottom load-more state are ended,
     * whichever of them started the load.
     */
    private void showList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CommentAdapter();
            listView.setAdapter(adapter);
        }

        addAnimForView((View) refreshLayout.getParent());
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        listView.onLoadMoreComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //do nothing
    }

    public class CommentAdapter extends BaseAdapter {

        CommentAdapter() {
        }

        @Override
        public int getCount() {
            // A null list gives 0 rows, so the adapter can be attached before any data has
            // arrived.
            return comments == null ? 0 : comments.size();
        }

        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row is inflated and its child views are cached in a holder
            // stored as the tag; a recycled row reuses that holder. Every field below is set on
            // each call, including the empty fallbacks, because a recycled row still shows the
            // previous item's values.
            CommentViewHolder commentViewHolder = null;
            if (convertView == null) {
                commentViewHolder = new CommentViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_ballfriends_comment_list, null);

                commentViewHolder.contentTv = (TextView) convertView.findViewById(R.id.commentConentTv);
                commentViewHolder.avatarImg = (RoundedImageView) convertView.findViewById(R.id.ballFriendsImg);
                commentViewHolder.nameTv = (TextView) convertView.findViewById(R.id.ballFriendsNameTv);
                commentViewHolder.timeTv = (TextView) convertView.findViewById(R.id.commentTimeTv);
                commentViewHolder.ratingBar = (CustomRatingBarView) convertView.findViewById(R.id.ratingbarLayout);
                commentViewHolder.openAllBtn = (ImageView) convertView.findViewById(R.id.openAllCommentBtn);
                convertView.setTag(commentViewHolder);
            } else
                commentViewHolder = (CommentViewHolder) convertView.getTag();

            BallFriendCommentModel item = comments.get(position);

            final String contentString = item.getContent();
            if (contentString != null) {
                commentViewHolder.contentTv.setText(contentString);
            } else {
                commentViewHolder.contentTv.setText("");
            }

            // Content longer than two lines is cut to two, and the expand button is shown, once the
            // text is laid out.
            commentViewHolder.contentTv.post(new CommentLineCountRunnable(commentViewHolder));
            String nickname = item.getNickname();
            if (nickname != null) {
                commentViewHolder.nameTv.setText(nickname);
            } else {
                // A null nickname is replaced by a fixed placeholder name.
                commentViewHolder.nameTv.setText("匿名球友");
            }

            // If formatting gives null, the time is cleared rather than left from a recycled row.
            String parseTimeString = DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            if (parseTimeString != null) {
                commentViewHolder.timeTv.setText(parseTimeString);
            } else {
                commentViewHolder.timeTv.setText("");
            }

            BigDecimal ratingFloat = item.getStar();
            // A missing star value is drawn as zero stars.
            if (ratingFloat == null) ratingFloat = BigDecimal.valueOf(0l);

            commentViewHolder.ratingBar.init(getActivity(),
                    0,
                    ratingFloat.floatValue(),
                    R.drawable.icon_rate1,
                    R.drawable.icon_rate_half1,
                    R.drawable.icon_rating_notcheck1);

            // The small avatar is preferred. Only a null, empty or blank value falls back to the
            // full avatar; for example "  " trims to length 0.
            String avatarUrl = item.getSmallAvatar();

            if (avatarUrl == null || avatarUrl.trim().length() == 0) {
                avatarUrl = item.getAvatar();
            }
            ImageLoader.getInstance().displayImage(avatarUrl, commentViewHolder.avatarImg, ImageLoaderConfig.options_ground_list, ImageLoaderConfig.RefreshImageLoadingLinstener, ImageLoaderConfig.imgProgressListener);

            // Listeners are created anew on every bind with this row's holder and text, so a
            // recycled row never acts on the previous item's content. The button looked up here is
            // the same view that is cached as openAllBtn.
            convertView.findViewById(R.id.openAllCommentBtn).setOnClickListener(new CommentExpandClickListener(this, commentViewHolder, contentString));
            commentViewHolder.contentTv.setOnClickListener(new CommentToggleClickListener(this, commentViewHolder, contentString));

            return convertView;
        }

        /**
         * Caches one row's child views. contentTv and openAllBtn are public, so code outside this
         * package that receives the holder, such as the objects built in getView, can reach them;
         * the other fields are reachable only within this package.
         */
        public class CommentViewHolder {
            RoundedImageView avatarImg;
            TextView nameTv;
            CustomRatingBarView ratingBar;
            TextView timeTv;
            public TextView contentTv;
            public ImageView openAllBtn;

            CommentViewHolder() {
            }
        }
    }
}
