/*
 * Registers itself as its own scroll listener and tracks two things: the scroll state, so
 * callbacks while idle are ignored, and whether the last row has reached the screen. When it has,
 * a loading flag blocks further requests, the footer's spinner and text appear, and the listener
 * is called; onLoadMoreComplete clears the flag and hides the footer content again.
 */
package com.view.scalpel.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 底部加载更多的ListView：滑到最后一条时显示“加载中”并通知监听器，
 * 数据回来后调用onLoadMoreComplete收起。
 * Only one load runs at a time, only while the user scrolls; an empty list never asks for more.
 */
public class BottomRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Asked for the next page when the last row comes into view.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private LinearLayout footerContent;
    /**
     * Set just before onLoadMore and cleared only by onLoadMoreComplete, so a failed load must
     * still call it or no further load is ever asked for.
     */
    private boolean loading;
    /**
     * Starts idle, so callbacks from the first layout, before any touch, never start a load.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public BottomRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public BottomRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        // The outer footer stays in the list permanently and only its inner content is hidden, so
        // the footer count used in onScroll never changes.
        LinearLayout footer = new LinearLayout(context);
        footerContent = new LinearLayout(context);
        footerContent.setOrientation(LinearLayout.HORIZONTAL);
        footerContent.setGravity(Gravity.CENTER);
        footerContent.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerContent.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setPadding(padding, 0, 0, 0);
        footerContent.addView(textView);
        footer.addView(footerContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footerContent.setVisibility(View.GONE);
        // Added as not selectable, so tapping the loading row does nothing.
        addFooterView(footer, null, false);
        // A later setOnScrollListener call on this list replaces this registration, and load-more
        // then stops working.
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Hides the footer and allows the next load.
     */
    public void onLoadMoreComplete() {
        loading = false;
        footerContent.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Counts data rows only: 20 rows with one header and this footer give 22 - 1 - 1 = 20; a
        // list with no data rows never loads.
        int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        // Only a scroll by the user loads more; scroll callbacks from a relayout do not.
        if (loading || onLoadMoreListener == null || dataCount <= 0 || scrollState == SCROLL_STATE_IDLE) {
            return;
        }
        // The footer is the last item, so it becomes visible together with the last row.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The flag is set before the callback, so scroll events raised while the callback runs
            // cannot start a second load.
            loading = true;
            footerContent.setVisibility(View.VISIBLE);
            onLoadMoreListener.onLoadMore();
        }
    }
}
