/*
 * Drives the venue-reservation home screen: once views are bound, initData sets up the shared
 * image loader and sends two ad requests (type 1 and type 2, up to 100 entries each), handing this
 * fragment to listener objects outside the class. The static accessors at the end let that outside
 * code reach the private banner and grid url lists and the setupBanner and setupGrid steps.
 * Location restarts on every resume, and only changed coordinates are written to preferences and
 * uploaded. Banner auto-scroll follows resume and pause, and taps on the sport tiles, the city
 * button and the apply entry open other pages through FragmentPageBuilder, each guarded by
 * ClickGuard.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.city.CitySelectFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.mine.ApplyAgreementFragment;
import com.alvezo.app.mine.ApplyingFragment;
import com.alvezo.app.mine.TeacherFragment;
import com.alvezo.app.model.request.ground.AdRequest;
import com.alvezo.app.model.response.ground.AdListResponse;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.elvitor.framework.app.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.view.scalpel.widget.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentPageBuilder;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import unnamed.ReservationRegisterCallback;
import unnamed.ReservationAdDataListener;
import unnamed.ReservationAdErrorListener;
import unnamed.ReservationAdRefreshListener;
import unnamed.ReservationAdRefreshErrorListener;
import unnamed.ReservationAdItemClickListener;
import unnamed.ReservationAdapterProvider;
import unnamed.ReservationSelectedListener;
import unnamed.ReservationTabListener;

/**
 * 预约场馆Fragment
 */
@EFragment(value = R.layout.fragment_reservation)
public class ReservationMainFragment extends QiuFragment implements AMapLocationListener {

    /**
     * Its scroll offset is saved when the fragment is hidden and restored when it is shown again,
     * in onHiddenChanged.
     */
    @ViewById(value = R.id.mainScrollView)
    public ScrollView mainScrollView;

    @ViewById(value = R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Its height is fixed in setupGrid from the number of grid urls, not measured from its rows.
     */
    @ViewById(value = R.id.contestListView)
    ListView contestListView;

    public AdListResponse bannerAdResponse;

    public AdListResponse gridAdResponse;

    /**
     * Replaced on every startLocation call; the previous client is stopped and destroyed first,
     * and the current one again in onDestroy.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    /**
     * Appended by setupBanner as the last banner entry, so after setup the banner list holds at
     * least this one entry.
     */
    public static String applyStarUrlKey = "applyStarUrl";

    /**
     * Returned directly by getBannerUrls, so outside code fills this same list; a size above 1
     * turns on auto-scroll, indicators and manual paging.
     */
    private List<String> bannerUrls = new ArrayList<>();

    private List<String> gridImageUrls = new ArrayList<>();

    /**
     * Row height in pixels used by GridAdapter; setupGrid reserves this plus 30 for each row.
     */
    private int itemHeight = 540;

    PushAgent pushAgent = null;

    /**
     * Handed to the push agent only when initPush finds push enabled.
     */
    public IUmengRegisterCallback pushCallback = new ReservationRegisterCallback(this);

    /**
     * Select listener given to the web page and to the four ground-list pages opened from here.
     */
    public BaseFragment.SelectListener resultCallback = new ReservationSelectedListener(this);

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; startLocation releases any earlier client first, so repeated
        // resumes don't stack clients.
        startLocation();

        // 开始自动滚动
        if (null != bannerUrls && bannerUrls.size() > 1)
            convenientBanner.a(3000L);
    }

    @Override
    public void onPause() {
        // Uses the same more-than-one-entry test as onResume, so a banner with a single entry is
        // never started or stopped.
        super.onPause();

        // 停止自动滚动
        if (null != bannerUrls && bannerUrls.size() > 1)
            convenientBanner.c();
    }

    /**
     * 加载主界面数据
     */
    @AfterViews
    void initData() {
        //初始化ImageLoader
        initImageLoader();

        // Both requests go out one after the other without waiting; each result reaches this
        // fragment only through the listener objects passed to loadData.
        loadStarAds();

        loadGroundAds();
    }

    /**
     * onAppStart runs either way; the preference defaults to true when nothing is stored, and then
     * the agent is enabled with pushCallback, debug mode off and notification merging off.
     */
    private void initPush() {
        pushAgent = PushAgent.getInstance(getActivity());
        pushAgent.onAppStart();

        if (getPerf().getBoolean(R.string.message_push_enable, true)) {
            pushAgent.enable(pushCallback);
            pushAgent.setDebugMode(false);
            pushAgent.setMergeNotificaiton(false);
        } else {
            pushAgent.disable();
        }
    }

    /**
     * Type 1 ad list, first page, at most 100 entries.
     */
    private void loadStarAds() {
        AdRequest request = new AdRequest(getActivity());
        request.setPageIndex(0);
        request.setPageSize(100);
        request.setType(1);

        loadData(
                request,
                AdListResponse.class,
                new ReservationAdDataListener(this),
                new ReservationAdErrorListener(this));
    }

    /**
     * Type 2 ad list, same paging as loadStarAds, but with its own refresh listeners.
     */
    private void loadGroundAds() {
        //加载场馆广告
        AdRequest adRequest = new AdRequest(
                getActivity());
        adRequest.setPageIndex(0);
        adRequest.setPageSize(100);
        adRequest.setType(2);

        loadData(
                adRequest,
                AdListResponse.class,
                new ReservationAdRefreshListener(this),
                new ReservationAdRefreshErrorListener(this));
    }

    private void startLocation() {

        //释放上一次的定位客户端
        if (locationClient != null) {
            // Stops the old client before destroying it, so its updates end before a new client is
            // attached to this same listener.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        //初始化定位
        locationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(10 * 60 * 1000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored silently; a non-zero error code is only logged as a
        // location_failed event.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //每隔十分钟定位一次
                String lat = String.valueOf(aMapLocation.getLatitude());
                String lgt = String.valueOf(aMapLocation.getLongitude());
                if (lat == null || lgt == null) {
                    MobclickAgent.onEvent(getActivity(), UMengEvents.location_failed.name());
                    return;
                }

                // Compares the new fix with the stored strings: if both coordinates match, nothing
                // is written or uploaded; if either differs, latitude, longitude, ad code and
                // address are saved before uploadLocation runs.
                if (!lat.equals(getPerf().getString(R.string.latitude))
                        || !lgt.equals(getPerf().getString(R.string.longitude))) {
                    getPerf().putString(R.string.latitude, lat);
                    getPerf().putString(R.string.longitude, lgt);
                    getPerf().putString(R.string.gao_de_city_id, aMapLocation.getAdCode());
                    getPerf().putString(R.string.user_address, aMapLocation.getAddress());
                    uploadLocation();
                }

            } else {
                //定位失败,记录日志
                MobclickAgent.onEvent(getActivity(), UMengEvents.location_failed.name());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the location client before the parent teardown runs.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * 设置中间的ListView布局的Adapter
     */
    private void setupGrid() {
        // Gives the list a fixed height that covers every row inside the outer scroll view, e.g. 3
        // urls → (540 + 30) × 3 = 1710 px; with no urls the height is 0.
        contestListView.setAdapter(new GridAdapter());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (itemHeight + 30) * gridImageUrls.size());
        contestListView.setLayoutParams(lp);
        contestListView.setOnItemClickListener(new ReservationAdItemClickListener(this));
    }

    /**
     * 设置Banner
     */
    private void setupBanner() {
        // Added after whatever urls the list already holds; the list is then handed to the banner
        // together with ReservationAdapterProvider.
        bannerUrls.add(applyStarUrlKey);
        convenientBanner.a(new ReservationAdapterProvider(this), bannerUrls);

        // With two or more entries, the banner gets right-aligned page indicators, an accordion
        // transition and manual swiping; with one entry, swiping is turned off.
        if (null != bannerUrls && bannerUrls.size() > 1) {
            convenientBanner.a(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .a(ConvenientBanner.Transformer.AccordionTransformer);
            convenientBanner.setManualPageable(true);
        } else {
            convenientBanner.setManualPageable(false);
        }
    }

    /**
     * 打开申请页
     */
    public void openApplyPage() {
        // A rapid repeat tap reported by ClickGuard returns here, so one tap opens at most one
        // page.
        if (ClickGuard.isFastClick()) {
            return;
        }

        MineModel data = MyAppDataApplication.getInstance().getMineModel();
        // Set before branching, so it is recorded whichever page opens.
        getPerf().putBoolean(R.string.isClickApply, true);
        // Teacher status 1 opens ApplyingFragment; status 2 opens TeacherFragment.
        if (null != data && null != data.getUserInfo().getTeacherStatus() && data.getUserInfo().getTeacherStatus() == 1) {
            new FragmentPageBuilder()
                    .setPage(FragmentFactory
                            .create(ApplyingFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        } else if (null != data && null != data.getUserInfo().getTeacherStatus()
                && data.getUserInfo().getTeacherStatus() == 2){
            new FragmentPageBuilder()
                    .setPage(FragmentFactory
                            .create(TeacherFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        } else {
            // Reached when there is no model, no status, or any status other than 1 or 2; only
            // this branch logs the mine_apply_teach event before opening the agreement page.
            MobclickAgent.onEvent(getActivity(), UMengEvents.mine_apply_teach.name());
            new FragmentPageBuilder()
                    .setPage(FragmentFactory
                            .create(ApplyAgreementFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }

    /**
     * Passes the url and title under the keys "mUrl" and "title" and attaches resultCallback; it
     * is reachable from outside through the static openWebPage wrapper.
     */
    private void openWebPage(String mUrl, String title) {
        WebViewFragment fragment = FragmentFactory.create(WebViewFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putString("mUrl", mUrl);
        args.putString("title", title);
        builder.setArguments(args);
        builder.setSelectListener(resultCallback);
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    /**
     * Runs on each initData. Images load last-requested-first (LIFO) and are cached in memory and
     * on disk, with MD5 file names and one size per image in memory; an empty uri shows the
     * default ad image.
     */
    private void initImageLoader() {
        //显示一个空的图片地址，可以显示占位图
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_default_adimage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getActivity())
                .defaultDisplayImageOptions(options)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        ImageLoader.getInstance().init(configuration);
    }

    @Click(value = R.id.billiardsLayout)
    public void openBilliards() {
        // Same repeat-tap guard as openApplyPage; this and the other tiles also log their own
        // analytics event before opening.
        if (ClickGuard.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_billiards.name());
        GroundListFragment fragment = FragmentFactory.create(GroundListFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        // Ground type codes sent by the four tiles: billiards 1, badminton 2, tennis 3, table
        // tennis 4.
        args.putInt("mGroundType", 1);
        builder.setArguments(args);
        builder.setSelectListener(resultCallback);
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    @Click(value = R.id.tennisLayout)
    public void openTennis() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_tennis.name());
        GroundListFragment fragment = FragmentFactory.create(GroundListFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mGroundType", 3);
        builder.setArguments(args);
        builder.setSelectListener(resultCallback);
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    @Click(value = R.id.badmintonLayout)
    public void openBadminton() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_badminton.name());
        GroundListFragment fragment = FragmentFactory.create(GroundListFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mGroundType", 2);
        builder.setArguments(args);
        builder.setSelectListener(resultCallback);
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    @Click(value = R.id.tabtennisLayout)
    public void openTableTennis() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(getActivity(), UMengEvents.click_tabletennis.name());
        GroundListFragment fragment = FragmentFactory.create(GroundListFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("mGroundType", 4);
        builder.setArguments(args);
        builder.setSelectListener(resultCallback);
        builder.setPage(fragment)
                .setManager(getActivity().getSupportFragmentManager())
                .create().jumpToDefault();
    }

    @Click(value = R.id.exchangeBtn)
    public void openCitySelect() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Unlike the sport tiles, the city page reports back through a ReservationTabListener
        // instead of resultCallback.
        CitySelectFragment fragment = FragmentFactory.create(CitySelectFragment.class);
        new FragmentPageBuilder()
                .setPage(fragment)
                .setSelectListener(new ReservationTabListener(this))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jumpToDefault();
    }

    /**
     * Scroll offset saved while the fragment is hidden; it stays 0 until the first hide.
     */
    int scrollY = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Saved on hide and smooth-scrolled back on show, so switching away and back keeps the
            // reading position.
            scrollY = mainScrollView.getScrollY();
        } else {
            mainScrollView.smoothScrollTo(0, scrollY);
        }

    }

    /**
     * ListView的适配器
     */
    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return null == gridImageUrls ? 0 : gridImageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return gridImageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new full-width ImageView of itemHeight for every row, which matches the
            // per-row height that setupGrid reserves.
            ImageView imageView = new ImageView(getActivity());
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(lp);
            String imageUrl = gridImageUrls.get(position);

            // Uses options_agent and its listeners in place of the default options set in
            // initImageLoader.
            ImageLoader.getInstance().displayImage(
                    imageUrl,
                    imageView,
                    ImageLoaderConfig.options_agent,
                    ImageLoaderConfig.RefreshImageLoadingLinstener,
                    ImageLoaderConfig.imgProgressListener);
            return imageView;
        }
    }


    /** Accessors for the listeners in package unnamed. */
    public static List<String> getBannerUrls(ReservationMainFragment fragment) {
        // Returns the field itself, not a copy, so entries added by callers are what setupBanner
        // and the auto-scroll checks see.
        return fragment.bannerUrls;
    }

    public static List<String> getGridImageUrls(ReservationMainFragment fragment) {
        return fragment.gridImageUrls;
    }

    public static void callSetupBanner(ReservationMainFragment fragment) {
        // Calling this again appends applyStarUrlKey again and resets the banner's pages.
        fragment.setupBanner();
    }

    public static void callSetupGrid(ReservationMainFragment fragment) {
        // Should run after the grid urls are filled, because the list height is computed from
        // their count at this moment.
        fragment.setupGrid();
    }

    public static void openWebPage(ReservationMainFragment fragment, String mUrl, String title) {
        fragment.openWebPage(mUrl, title);
    }
}
