/*
 * Shows the user's blacklist in a swipe-menu list and lets entries be removed. init requests up to
 * 1000 entries through loadData. Listener objects holding this fragment reach back through the
 * static call* methods: callSetupList builds the adapter over the blacklist field, and
 * callCancelBlacklist sends a removal request for one row. The swipe-menu, swipe, menu-state and
 * long-click listeners are each given this fragment.
 */
package com.alvezo.app.mine;

import android.util.TypedValue;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.BlackListRequest;
import com.alvezo.app.model.request.mine.CancelBlackRequest;
import com.alvezo.app.model.response.mine.BlacklistModel;
import com.alvezo.app.model.response.mine.BlacklistResponse;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

import java.util.List;

import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.BlacklistAdapter;
import unnamed.BlacklistSwipeMenuCreator;
import unnamed.BlacklistSwipeMenuListener;
import unnamed.BlacklistSwipeListener;
import unnamed.BlacklistSwipeMenuListener2;
import unnamed.BlacklistItemLongClickListener;
import unnamed.BlacklistRemoveResponseListener;
import unnamed.BlacklistErrorListener;
import unnamed.BlacklistLoadListener;
import unnamed.BlacklistLoadErrorListener;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 黑名单
 */
@EFragment(value = R.layout.fragment_blacklist)
public class BlacklistFragment extends QiuFragment {


    /**
     * 显示黑名单数据
     */
    @ViewById(value = R.id.blacklistListView)
    public SwipeMenuListView blacklistListView;

    /**
     * 没有网络或没有远程数据
     */
    @ViewById(value = R.id.noDataView)
    LinearLayout noDataView;

    /**
     * 黑名单数据  （远程请求到的数据）
     */
    public List<BlacklistModel> blacklist;

    //黑名单数据的适配器
   public BlacklistAdapter blacklistAdapter ;

    @AfterViews
    void init() {
        // Only starts the request; the list itself is set up later through callSetupList.
        loadBlacklist();
    }

    /***
     * 设置了ListView的适配器，设置没网的View ，添加ListView的Item左右滑动事件
     */
    private void setupList() {

        //初始化适配器
        blacklistAdapter
                = new BlacklistAdapter(getActivity(), blacklist);
        // The adapter is built over the current blacklist list, so setupList belongs after the
        // data has arrived.
        blacklistListView.setAdapter(blacklistAdapter);
        //设置 没有网络或者没有数据时候显示的View
        blacklistListView.setEmptyView(noDataView);
        //设置Listview可以左右滑动的功能
        BlacklistSwipeMenuCreator creator = new BlacklistSwipeMenuCreator(
        		BlacklistFragment.this);
        // The menu creator and each swipe-related listener below receive this fragment.
        blacklistListView.setMenuCreator(creator);
        blacklistListView
                .setOnMenuItemClickListener(new BlacklistSwipeMenuListener(
                		BlacklistFragment.this));
        blacklistListView.setOnSwipeListener(new BlacklistSwipeListener(
        		BlacklistFragment.this));

        blacklistListView.setOnMenuStateChangeListener(new BlacklistSwipeMenuListener2(
        		BlacklistFragment.this));

        //长按该Item会出现移除黑名单的效果
        blacklistListView.setOnItemLongClickListener(new BlacklistItemLongClickListener(
        		BlacklistFragment.this));
    }

    @Click(value = R.id.backBtn)
    public void onClearClick() {
        // Delegates to remove(), which is inherited from QiuFragment.
        remove();
    }


    /**
     * 从黑名单中移除该条目
     */
    public static void callCancelBlacklist(BlacklistFragment fragment, int position) {
        fragment.cancelBlacklist(position);
    }

    private void cancelBlacklist(int position) {
        CancelBlackRequest request = new CancelBlackRequest(getActivity());
        // position indexes blacklist directly, so it must match the adapter's row order. The
        // response listener receives the same position.
        request.setBlacklistUserId(blacklist.get(position).getBlacklistUserId());
        // The user id string stored in preferences must parse as an int.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, BaseResponse.class,
                new BlacklistRemoveResponseListener(this, position),
                new BlacklistErrorListener(this));
    }




    /**
     * 加載个人信息的 Blacklist数据
     */
    private void loadBlacklist() {

        BlackListRequest request = new BlackListRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setPageIndex(0);
        //黑名单不分页，一次请求1000条
        request.setPageSize(1000);
        loadData(request, BlacklistResponse.class, new BlacklistLoadListener(this),
                new BlacklistLoadErrorListener(this));

    }



    /**
     * 将dp转化为px
     */
    public static int callToPx(BlacklistFragment fragment, int dip) {
       return fragment.dpToPx(dip);
    }

    /**
     * 将dp转化为px的方法
     */
    private int dpToPx(int dp){
        // applyDimension scales by screen density, and the cast truncates the result. For example,
        // 90dp at density 1.5 gives 135px, and 15dp gives 22.5, which becomes 22.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics() );
        return (int)px;
    }

    /**
     * 设置listview的适配器
     */
    public static void callSetupList(BlacklistFragment fragment) {
        fragment.setupList();
    }

}
