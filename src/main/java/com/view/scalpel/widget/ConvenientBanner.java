/*
 * Hosts a ViewPager that fills the view, with a row of indicator dots laid over its bottom edge.
 * The data list is shared: the adapter counts pages from it and the dots are rebuilt from its
 * size, so a new list must go through the provider method for both to follow it. Automatic turning
 * is a Runnable that reposts itself on this view's queue; a(long) starts it, c() stops it, and
 * dispatchTouchEvent pauses and resumes it around each touch. Every page selection, by swipe or by
 * timer, repaints the dots.
 */
package com.view.scalpel.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterProvider;

/**
 * 广告轮播：ViewPager加底部圆点指示器，可自动翻页。
 * Pages are built by the holder the AdapterProvider creates for each page. Automatic turning
 * goes to the next page every interval and wraps from the last page to the first; it pauses
 * while the banner is touched.
 */
public class ConvenientBanner extends RelativeLayout {

    /**
     * Builds and fills one page.
     */
    public interface ViewHolderFactory<T> {
        View createView(Context context);

        void bindData(Context context, int position, T data);
    }

    /**
     * Where the indicator dots sit along the bottom edge.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Page change animations.
     */
    public enum Transformer {
        DefaultTransformer, AccordionTransformer
    }

    private final BannerViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One dot per data item, in page order, so a dot's index equals its page position.
     */
    private final ArrayList<ImageView> indicatorViews = new ArrayList<ImageView>();
    /**
     * Kept so that a later change of data can rebuild the dots with the same two images.
     */
    private int[] indicatorRes;
    /**
     * Read live by BannerPagerAdapter.getCount and by a(int[]) to size the dot row.
     */
    private List<?> datas;
    /**
     * Interval in milliseconds, used both before the first turn and between turns; kept so that
     * releasing a touch can restart with it.
     */
    private long turningTime;
    private boolean turning;
    /**
     * Set by a(long) and never cleared, so once turning has been started, every touch release
     * restarts it, even after c().
     */
    private boolean canTurn;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // Checked on each run, so a run still queued after c() does nothing; with no pages the
            // chain also ends here without reposting.
            if (turning && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                // The modulo wraps the last page to the first: with 3 pages, page 2 goes to (2 +
                // 1) % 3 = 0.
                int next = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
                viewPager.setCurrentItem(next);
                // Each run schedules exactly one successor, which keeps the chain going.
                postDelayed(turningTask, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        // The pager is added first, so the dot row added after it draws on top.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(10);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dots start at bottom centre with 10dp margins; a(PageIndicatorAlign) later changes
        // only the horizontal rule.
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.setMargins(margin, margin, margin, margin);
        addView(indicatorLayout, params);
        // Repaints the dots on every selection, whether it comes from a swipe or from turningTask.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private int dp(int value) {
        // Converts dp to pixels for this display and truncates: 3dp at density 1.5 is 4.5, which
        // becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Sets the pages: one page per data item, built by the provider's holder.
     */
    public ConvenientBanner a(AdapterProvider provider, List<?> datas) {
        // Stored before the adapter is set, because setting it makes the pager call getCount,
        // which reads this field.
        this.datas = datas;
        viewPager.setAdapter(new BannerPagerAdapter(provider));
        // Rebuilds the dots for the new item count when images were given earlier; if a(int[])
        // comes later, it builds them itself, so either order works.
        if (indicatorRes != null) {
            a(indicatorRes);
        }
        return this;
    }

    /**
     * Sets the indicator dots: indicatorRes[0] for other pages, indicatorRes[1] for the current.
     */
    public ConvenientBanner a(int[] indicatorRes) {
        // Kept even when there is no data yet, so that setting pages later builds the dots.
        this.indicatorRes = indicatorRes;
        // Each call rebuilds the whole row, so repeated calls never add extra dots.
        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        if (datas == null) {
            return this;
        }
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot);
            indicatorViews.add(dot);
        }
        // With fewer than two ids, updateIndicator does nothing and the new dots stay without
        // images.
        updateIndicator(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner a(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // Each rule is set when it is chosen and cleared with 0 otherwise, so switching alignment
        // leaves no old rule behind; the bottom rule from the constructor is untouched.
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        // Setting the edited params again makes the layout pick up the new rules.
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner a(Transformer transformer) {
        // The accordion is drawn with reversed drawing order; any other value removes the
        // transformer.
        if (transformer == Transformer.AccordionTransformer) {
            viewPager.setPageTransformer(true, new AccordionTransformer());
        } else {
            viewPager.setPageTransformer(false, null);
        }
        return this;
    }

    /**
     * Starts turning pages every turningTime milliseconds.
     */
    public ConvenientBanner a(long turningTime) {
        // Cancels a pending post first, so a second call cannot leave two chains turning at once.
        if (turning) {
            c();
        }
        this.turningTime = turningTime;
        // Remembers that turning was wanted, so dispatchTouchEvent can resume it after a touch.
        canTurn = true;
        turning = true;
        // The first turn comes only after one full interval, not at once.
        postDelayed(turningTask, turningTime);
        return this;
    }

    /**
     * Stops turning pages.
     */
    public void c() {
        // The flag turns any queued run into a no-op and removeCallbacks drops it; canTurn stays
        // set.
        turning = false;
        removeCallbacks(turningTask);
    }

    /**
     * Whether the user may swipe between pages.
     */
    public void setManualPageable(boolean manualPageable) {
        // With paging off, touches still reach dispatchTouchEvent, so they pause and resume
        // turning even though they cannot swipe.
        viewPager.manualPageable = manualPageable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Overriding dispatch rather than onTouchEvent sees every event before a child can consume
        // it, so touches on page content also pause turning.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (turning) {
                c();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Restarts only if turning was started once and is not already running; the next turn
            // then waits a full interval after the release.
            if (canTurn && !turning) {
                a(turningTime);
            }
        }
        // Events still reach the children as usual; this override only watches them.
        return super.dispatchTouchEvent(ev);
    }

    private void updateIndicator(int position) {
        if (indicatorRes == null || indicatorRes.length < 2) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            // Index i is both the dot's index and the page position, because there is one page per
            // data item.
            indicatorViews.get(i).setImageResource(i == position ? indicatorRes[1] : indicatorRes[0]);
        }
    }

    /**
     * Builds a new holder and view each time a page is instantiated; destroyed pages are removed
     * and not reused.
     */
    class BannerPagerAdapter extends PagerAdapter {
        private final AdapterProvider provider;

        BannerPagerAdapter(AdapterProvider provider) {
            this.provider = provider;
        }

        @Override
        public int getCount() {
            // Reads the banner's shared list, so there are zero pages while no data is set.
            return datas == null ? 0 : datas.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // Holders are made per page instance, so a page scrolled away and back is created and
            // bound again.
            ViewHolderFactory<Object> holder = (ViewHolderFactory<Object>) provider.create();
            View view = holder.createView(container.getContext());
            // datas is non-null here, because with no list getCount is 0 and the pager
            // instantiates no page.
            holder.bindData(container.getContext(), position, datas.get(position));
            container.addView(view);
            // The view itself is the key object, and isViewFromObject compares it by identity.
            return view;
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

    /**
     * A ViewPager that ignores swipes unless manual paging is on.
     */
    static class BannerViewPager extends ViewPager {
        /**
         * True by default, so swiping works until setManualPageable(false) is called.
         */
        boolean manualPageable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When paging is off, the short-circuit skips the pager's own handling entirely, so it
            // never starts a drag.
            return manualPageable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return manualPageable && super.onTouchEvent(ev);
        }
    }

    /**
     * Folds pages like an accordion: the leaving page shrinks towards its outer edge.
     */
    static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // For a page left of centre (negative position) the pivot is its left edge, otherwise
            // its right edge: at -0.25 or 0.25 the width scales to 0.75 about that edge.
            view.setPivotX(position < 0 ? 0 : view.getWidth());
            view.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }
}
