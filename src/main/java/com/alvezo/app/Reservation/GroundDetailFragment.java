/*
 * Shows one ground's details: it fetches them by shop id, fills banner, text, facility icons and
 * up to two comments from the response, and opens the pages for booking, discounted payment,
 * comments, maps and phone calls. Setup initialises the image loader and then sends the detail
 * request, whose listeners receive this fragment. fillDetail needs detailResponse to be set first,
 * and it fills the banner before the text and the comments last. Most click handlers read
 * detailResponse, so they return early while it is null, and a short-interval guard drops rapid
 * repeat clicks.
 */
package com.alvezo.app.Reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.AddCommentFragment;
import com.alvezo.app.ballfriends.BallFriendCommentFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.mine.FeedbackFragment;
import com.alvezo.app.model.request.ground.GroundDetailRequest;
import com.alvezo.app.model.response.ground.GroundCommentListModel;
import com.alvezo.app.model.response.ground.GroundDetailResponse;
import com.alvezo.app.model.response.ground.PageResponse;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.ConvenientBanner;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.AfterViews;
import unnamed.AndroidVersion;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.DetailPageProvider;
import unnamed.DialogNoOpListener;
import unnamed.CallDialogListener;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.FragmentResultListener;
import unnamed.GroundDetailDataListener;
import unnamed.GroundDetailErrorListener;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import unnamed.PopupItemClickListener;
import unnamed.ReloadResultListener;
import unnamed.SuccessResultListener;

@EFragment(R.layout.fragment_ground_detail)
public class GroundDetailFragment extends QiuFragment {
    @ViewById(R.id.ratingbarLayout)
    CustomRatingBarView ratingBar;

    @ViewById(R.id.convenientBanner)
    ConvenientBanner banner;

    @ViewById(R.id.groundNameTv)
    TextView nameText;

    @ViewById(R.id.preperentialPayBtn)
    Button preferentialPayBtn;

    @ViewById(R.id.commentCountTv)
    TextView commentCountText;

    @ViewById(R.id.detailMenuView)
    ImageView menuView;

    @ViewById(R.id.businessTimeTv)
    TextView businessTimeText;

    @ViewById(R.id.groundAddressTv)
    TextView addressText;

    @ViewById(R.id.priceTv)
    TextView priceText;

    @ViewById(R.id.groundTelTv)
    TextView telText;

    @ViewById(R.id.ratingTextView)
    TextView ratingText;

    @ViewById(R.id.isFoodImg)
    ImageView foodImg;

    @ViewById(R.id.isCafeImg)
    ImageView cafeImg;

    @ViewById(R.id.isPakingImg)
    ImageView parkingImg;

    @ViewById(R.id.isWifiImg)
    ImageView wifiImg;

    @ViewById(R.id.commentLayout)
    LinearLayout commentContainer;

    @ViewById(R.id.detailInfoLayout)
    public LinearLayout detailInfoLayout;

    @ViewById(R.id.commentListView)
    SuitHeightListView commentListView;

    @ViewById(R.id.groundScrollview)
    ScrollView scrollView;

    /**
     * Shared with CommentAdapter, which reads it on every call, so fillComments must assign it
     * before it attaches a new adapter.
     */
    List<GroundCommentListModel> comments;

    /**
     * Stays null until something outside these methods stores a response; fillDetail and most
     * click handlers check it first and do nothing while it is null.
     */
    public GroundDetailResponse detailResponse;

    CommentAdapter commentAdapter;

    @FragmentArg
    int groundType;

    @FragmentArg
    int groundId;

    /**
     * Holds the list shown by the banner; onPause also reads it, so it keeps whatever fillBanner
     * last built, including a one-item fallback list.
     */
    private List<String> imageUrls;

    // Static access to the private loaders for outside callbacks
    public static void refreshDetail(GroundDetailFragment fragment) {
        fragment.fillDetail();
    }

    public static void addComment(GroundDetailFragment fragment) {
        fragment.openAddComment();
    }

    public static void reloadDetail(GroundDetailFragment fragment) {
        fragment.requestDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns the page to the top, even after onHiddenChanged has restored an
        // earlier offset.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded the same way as the multi-image branch in fillBanner, so banners with zero or
        // one image are left untouched.
        if (imageUrls != null && imageUrls.size() > 1)
            banner.c();
    }

    @AfterViews
    void setup() {
        // Runs before the request so the shared loader is configured before any response leads to
        // image display.
        initImageLoader();
        requestDetail();
    }

    private void requestDetail(){
        GroundDetailRequest request = new GroundDetailRequest(getActivity());
        // Missing or empty stored coordinates fall back to "0", so only non-empty strings reach
        // the BigDecimal constructor, which must parse them as decimals; an empty latitude is sent
        // as 0.
        String latStr = getPerf().getString(R.string.latitude);
        String lonStr = getPerf().getString(R.string.longitude);
        if (latStr == null || latStr.equals(""))
            latStr = "0";
        if (lonStr == null || lonStr.equals(""))
            lonStr = "0";
        request.setLat(new BigDecimal(latStr));
        request.setLon(new BigDecimal(lonStr));
        request.setShopId(groundId);
        // Both listeners are built around this fragment; the result is handled there, not here.
        loadData(request, GroundDetailResponse.class, new GroundDetailDataListener(this), new GroundDetailErrorListener(this));
    }

    private void fillDetail(){
        // Called from refreshDetail, so the response may not be set yet; returning keeps every
        // view below unchanged.
        if (null == detailResponse)
            return;
        fillBanner();
        // Opening and closing times are joined into one line after a fixed label, as in label +
        // "08:00 - 22:00".
        businessTimeText.setText("营业时间：" + detailResponse.data.getOpenTime() + " - " + detailResponse.data.getCloseTime());
        addressText.setText(detailResponse.data.getAddress());
        priceText.setText(detailResponse.data.getPrice());
        telText.setText(detailResponse.data.getPhone());
        ratingText.setText("5.0分");
        nameText.setText(detailResponse.data.getName());

        // The discount is treated as a value below 100 when it applies: for 85 the button shows,
        // for 100 it hides, and for 99.9 intValue gives 99, so it shows. A null discount hides it.
        BigDecimal userDiscount = detailResponse.data.getUserDiscount();
        if (userDiscount != null && userDiscount.intValue() < 100)
            preferentialPayBtn.setVisibility(View.VISIBLE);
        else
            preferentialPayBtn.setVisibility(View.GONE);

        // The rating bar always starts at 5.0, not at a value taken from the response.
        ratingBar.init(getActivity(), 0, 5.0F, R.drawable.icon_rate1, R.drawable.icon_rate_half1,
                R.drawable.icon_rating_notcheck1);


        // Without a tag object the four facility icons are not touched, so they keep the
        // visibility set in the layout or by an earlier fill.
        if(null != detailResponse.data.getTag()){
            // Each flag shows its icon only when it equals 1; 0 or any other value hides it.
            if (1 == detailResponse.data.getTag().getHasHotel())
                foodImg.setVisibility(View.VISIBLE);
            else
                foodImg.setVisibility(View.GONE);

            if (1 == detailResponse.data.getTag().getHasCoffeeShop())
                cafeImg.setVisibility(View.VISIBLE);
            else
                cafeImg.setVisibility(View.GONE);

            if (1 == detailResponse.data.getTag().getHasParkingLot())
                parkingImg.setVisibility(View.VISIBLE);
            else
                parkingImg.setVisibility(View.GONE);

            if (1 == detailResponse.data.getTag().getHasWifi())
                wifiImg.setVisibility(View.VISIBLE);
            else
                wifiImg.setVisibility(View.GONE);
        }


        // Comments come last, and fillComments ends by scrolling to the top.
        fillComments();
    }

    private void fillComments() {
        // A null page returns before the container's visibility is changed, unlike the empty-list
        // case below.
        PageResponse commentList = detailResponse.data.getCommentList();
        if (commentList == null)
            return;
        comments = commentList.getData();
        // A null or empty list hides the whole comment block, including its count header.
        if (comments == null || comments.size() <= 0) {
            commentContainer.setVisibility(View.GONE);
            return;
        }

        // The header carries the server's total, not the number of rows shown: with a total of 12
        // and two rows drawn it still reads 12.
        if (commentList.getTotal() != null)
            commentCountText.setText("球友评论(" + commentList.getTotal() + ")");
        else
            commentCountText.setText("球友评论");

        commentContainer.setVisibility(View.VISIBLE);
        // A fresh adapter is attached on every fill, so the list always reflects the comments
        // field assigned above.
        commentAdapter = new CommentAdapter();
        commentListView.setAdapter(commentAdapter);

        // Scrolls back to the top after the list has been filled.
        scrollView.smoothScrollTo(0, 0);
    }

    private void fillBanner(){
        // The image list comes first; when it is null or empty and the single image string is
        // non-empty, that image becomes a one-item list.
        imageUrls = detailResponse.data.getImgs();
        if ((null == imageUrls || imageUrls.size() == 0) && detailResponse.data.getImg() != null &&
                detailResponse.data.getImg().length() > 0){
            imageUrls = new ArrayList<String>();
            imageUrls.add(detailResponse.data.getImg());
        }
        // With no images at all the banner is not made visible, and imageUrls stays null or empty,
        // which also skips the branch in onPause.
        if (null == imageUrls || imageUrls.size() == 0)
            return;

        banner.setVisibility(View.VISIBLE);
        banner.a(new DetailPageProvider(this), imageUrls);
        // Two or more images get page indicators on the right, an accordion transition, a 3000 ms
        // value and manual paging; a single image only has manual paging turned off.
        if (null != imageUrls && imageUrls.size() > 1){
            banner.a(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
            banner.a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            banner.a(ConvenientBanner.Transformer.AccordionTransformer);
            banner.a(3000L);
            banner.setManualPageable(true);
        }else {
            banner.setManualPageable(false);
        }
    }

    private void initImageLoader() {
        // An empty image URI shows the no-ground placeholder, and results are cached both in
        // memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_no_ground)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Loading runs below normal thread priority, and requests are processed newest first
        // (LIFO); disk cache files are named by an MD5 hash, and only one size of each image is
        // kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Configures the process-wide ImageLoader singleton that CommentAdapter also uses to draw
        // avatars.
        ImageLoader.getInstance().init(config);
    }

    @Click(R.id.preperentialPayBtn)
    public void onPreferentialPayClick(){
        // Repeated taps inside the guard's interval are dropped before anything else runs.
        if (ClickGuard.isFastClick())
            return;
        // Records an analytics event named after the enum constant before opening the payment
        // page.
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_preferential_pay.name());
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        // Ground id, discount as a string, image and name are passed under the "m"-prefixed keys
        // that the target page reads.
        bundle.putInt("mGroundId", groundId);
        bundle.putString("mUserDiscount", detailResponse.data.getUserDiscount().toString());
        bundle.putString("mGroundUrl", detailResponse.data.getImg());
        bundle.putString("mGroundName", detailResponse.data.getName());
        builder.setArguments(bundle);
        // Builds the target page, binds it to the activity's support fragment manager and opens it
        // the default way.
        builder.setPage(FragmentFactory.create(PreferentialFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    @Click(R.id.reservationBtn)
    public void onReservationClick(){
        if (ClickGuard.isFastClick())
            return;
        // Booking needs the response for the image, name and discount, so a tap before it arrives
        // does nothing.
        if (null == detailResponse)
            return;
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_reservation.name());
        GroundReservationFragment fragment = FragmentFactory.create(GroundReservationFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mGroundId", groundId);
        bundle.putInt("mGroundType", groundType);
        bundle.putString("mGroundUrl", detailResponse.data.getImg());
        bundle.putString("mGroundName", detailResponse.data.getName());
        BigDecimal userDiscount = detailResponse.data.getUserDiscount();
        // A null discount is passed as a null string instead of calling toString on it.
        bundle.putString("mUserDiscount", userDiscount == null ? null : userDiscount.toString());
        builder.setArguments(bundle);
        // FragmentResultListener receives this fragment and handles whatever the booking page
        // returns.
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new FragmentResultListener(this))
                .create()
                .jumpToDefault();
    }

    @Click(R.id.backBtn)
    public void onBackClick(){
        if (ClickGuard.isFastClick())
            return;
        // Removes this page through the base class once the repeat-click guard passes.
        remove();
    }

    @Click(R.id.groundAddressLayout)
    public void onAddressClick(){
        if (ClickGuard.isFastClick())
            return;
        if (null == detailResponse)
            return;

        // Amap is tried first, then Baidu Maps, and a message dialog appears when neither app is
        // installed.
        if (AndroidVersion.isAppInstalled("com.autonavi.minimap")){
            try {
                // The URI carries the ground name with a fixed suffix and the latitude and
                // longitude as doubles; Intent.getIntent parses it, and if it throws
                // URISyntaxException the trace is printed and no map opens.
                Intent i = Intent.getIntent("androidamap://viewMap?sourceApplication=球球&poiname=" + detailResponse.data.getName() + "俱乐部&lat=" + detailResponse.data.getLat().doubleValue() + "&lon=" + detailResponse.data.getLon().doubleValue() + "&dev=0");
                // Fixing the package sends the intent to the Amap app only.
                i.setPackage("com.autonavi.minimap");
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_address_to_map.name());
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_address_to_map_gaode.name());
                startActivity(i);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (AndroidVersion.isAppInstalled("com.baidu.BaiduMap")){
            try {
                // Baidu is asked to geocode a fixed city prefix plus the address and name, not
                // coordinates; the package is named inside the intent URI.
                Intent i = Intent.getIntent(
                        "intent://map/geocoder?"
                                +"address=上海市" + detailResponse.data.getAddress()
                                + detailResponse.data.getName() + "&src=球球#Intent;"
                                + "scheme=bdapp;package=com.baidu.BaiduMap;end");
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_address_to_map.name());
                MobclickAgent.onEvent(getActivity(), UMengEvents.click_address_to_map_baidu.name());
                startActivity(i);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }else {
            // DialogNoOpListener receives this fragment, and no page is opened on this path.
            DialogUtil.showMessage("亲~ 请先安装高德或者百度地图哦！", "我知道了", getActivity(), new DialogNoOpListener(this));
        }
    }

    /**
     * Opens the feedback page with no arguments, guarded like the other handlers.
     */
    public void onFeedbackClick(){
        if (ClickGuard.isFastClick())
            return;
        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setPage(FragmentFactory.create(FeedbackFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jumpToDefault();
    }

    @Click(R.id.detailMenuView)
    public void onMenuClick(){
        if (ClickGuard.isFastClick())
            return;
        // The popup is anchored to the menu icon, and its item clicks go to PopupItemClickListener
        // built around this fragment.
        PopupMenu popupMenu = new PopupMenu(getActivity(), menuView);
        popupMenu.getMenuInflater().inflate(R.menu.grounddetail_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(this));
        popupMenu.show();
    }

    @Click(R.id.commentBtn)
    public void onCommentClick(){
        if (ClickGuard.isFastClick())
            return;
        if (null == detailResponse)
            return;
        openAddComment();
    }

    @Click(R.id.groundTelLayout)
    public void onTelClick(){
        if (ClickGuard.isFastClick())
            return;
        if (null == detailResponse)
            return;
        // An empty or missing phone number means no dialog appears.
        if (TextUtils.isEmpty(detailResponse.data.getPhone()))
            return;
        // The number is shown in the prompt, and CallDialogListener receives this fragment to act
        // on the user's choice.
        DialogUtil.showConfirmDialog("拨打 " + detailResponse.data.getPhone() + "?", "拨打", "取消", getActivity(), new CallDialogListener(this));
    }

    /**
     * Also reachable through addComment. Type 1 with the shop id as object id targets this
     * ground. SuccessResultListener handles the result.
     */
    private void openAddComment(){
        // Reads detailResponse.data for the shop id, so the response must be set before this is
        // called.
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mType", 1);
        bundle.putInt("mObjectId", detailResponse.data.getShopId());
        builder.setArguments(bundle);
        builder.setPage(FragmentFactory.create(AddCommentFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new SuccessResultListener(this))
                .create()
                .jumpToDefault();
    }

    @Click(R.id.moreCommentLayout)
    public void onMoreCommentClick(){
        // Unlike the other handlers, this one has no repeat-click guard and checks only that the
        // response is set.
        if (null == detailResponse)
            return;
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mType", 1);
        bundle.putInt("mObjectId", detailResponse.data.getShopId());
        // Passes a fixed display name for the ground as the user name of the comment list.
        bundle.putString("mUserName", "场馆");
        builder.setArguments(bundle);
        // ReloadResultListener receives this fragment and handles what the comment list page
        // returns.
        builder.setPage(FragmentFactory.create(BallFriendCommentFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new ReloadResultListener(this))
                .create()
                .jumpToDefault();
    }

    /**
     * Scroll offset saved when the fragment is hidden and reapplied when it is shown again; it
     * starts at 0.
     */
    int scrollY = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stores the current offset; showing again scrolls smoothly back to it, so a page
        // covered by another fragment returns where it was.
        if (hidden)
            scrollY = scrollView.getScrollY();
        else
            scrollView.smoothScrollTo(0, scrollY);
    }

    /**
     * Draws comment rows from the outer comments field; it keeps no list of its own.
     */
    public class CommentAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            if (null == comments)
                return 0;
            // At most two rows are shown: 5 comments give 2, 1 gives 1, and null gives 0.
            return comments.size() <= 2 ? comments.size() : 2;
        }

        @Override
        public Object getItem(int i) {
            // Indexes comments directly, so callers must stay below getCount.
            return comments.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            CommentViewHolder holder;
            // A new row gets its child views looked up once and stored in the tag; recycled rows
            // reuse the holder from the tag.
            if (null == view){
                holder = new CommentViewHolder();
                // Inflated with no parent, so the root layout's own layout parameters are not
                // applied.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ballfriends_comment_list, null);
                holder.contentText = (TextView)view.findViewById(R.id.commentConentTv);
                holder.avatarImg = (RoundedImageView) view.findViewById(R.id.ballFriendsImg);
                holder.nameText = (TextView) view.findViewById(R.id.ballFriendsNameTv);
                holder.timeText = (TextView) view.findViewById(R.id.commentTimeTv);
                holder.ratingBar = (CustomRatingBarView) view.findViewById(R.id.ratingbarLayout);
                holder.openAllBtn = (ImageView)view.findViewById(R.id.openAllCommentBtn);
                view.setTag(holder);
            }else{
                holder = (CommentViewHolder)view.getTag();
            }

            GroundCommentListModel commentListModel = comments.get(position);

            // A missing star value is drawn as 0, an empty rating bar.
            BigDecimal star = commentListModel.getStar();
            if (null == star)
                star = BigDecimal.valueOf(0L);
            holder.ratingBar.init(getActivity(), 0, star.floatValue(), R.drawable.icon_rate1, R.drawable.icon_rate_half1,
                    R.drawable.icon_rating_notcheck1);

            // Limits the comment text to a single line.
            holder.contentText.setSingleLine(true);

            // Each field is reset even when it is null, so a recycled row never shows the previous
            // comment's text, name or time.
            if (commentListModel.getContent() != null)
                holder.contentText.setText(commentListModel.getContent());
            else
                holder.contentText.setText("");

            // A null nickname falls back to a fixed anonymous label; an empty string is shown as
            // it is.
            String nickname = commentListModel.getNickname();
            if (null != nickname)
                holder.nameText.setText(nickname);
            else
                holder.nameText.setText("匿名球友");

            Date date = commentListModel.getCreateTime();
            if (null != date)
                holder.timeText.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm:ss"));
            else
                holder.timeText.setText("");

            // The expand button is always hidden in this short list.
            holder.openAllBtn.setVisibility(View.GONE);


            // The avatar URL goes to the shared loader with the ground-list options and the
            // small-image loading and progress listeners.
            ImageLoader.getInstance().displayImage(commentListModel.getAvatar(), holder.avatarImg,
                    ImageLoaderConfig.options_ground_list, ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);

            return view;
        }

        /**
         * Caches the six child views of one row so getView does not look them up again.
         */
        class CommentViewHolder{
            ImageView openAllBtn;
            RoundedImageView avatarImg;
            CustomRatingBarView ratingBar;
            TextView nameText;
            TextView timeText;
            TextView contentText;
        }
    }
}
