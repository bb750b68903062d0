/*
 * Switches between fragments in one container view, one fragment per tab, with the tab buttons
 * found by id inside an index layout. setUp stores the context, the FragmentManager and the view
 * ids, and must run before addTab, which looks fragments up in that manager. setCurrentTabByTag
 * does its work in one transaction: it hides the current tab's fragment and then adds or shows the
 * new one. It then records the new tab as lastTab, updates the buttons' selected state and tells
 * the listener. Tabs keep the order in which they were added, and that order gives the index
 * passed to the listener.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 底部标签页容器：每个标签对应一个Fragment，显示在内容容器中。
 * Modelled on the support library's FragmentTabHost, but the tab buttons are plain child views
 * of the index layout, found by id, instead of a TabWidget. A tab's fragment is created on first
 * show and afterwards hidden and shown again, so its views are kept.
 */
public class FragmentTabHost extends FrameLayout {

    /**
     * Told about every tab selection: onTabClick when the tab is already current,
     * onTabChange when another tab is shown.
     */
    public interface TabHostListener {
        void onTabClick(int index, String tabTag);

        void onTabChange(int index, String tabTag);
    }

    /**
     * Per-tab record. fragment is null until the tab is first shown, unless addTab found one left
     * over from a state restore.
     */
    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        final int tabViewId;
        /**
         * Not final, because it is filled either up front by addTab or on demand by
         * setCurrentTabByTag.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, int tabViewId) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.tabViewId = tabViewId;
        }
    }

    /**
     * The position of a TabInfo in this list is the index reported to the listener.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
    private Context context;
    private FragmentManager fragmentManager;
    private int tabIndexLayoutId;
    private int containerId;
    /**
     * Null before the first selection, so the first call to setCurrentTabByTag always takes the
     * change path and calls onTabChange.
     */
    private TabInfo lastTab;
    private TabHostListener tabHostListener;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentTabHost(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before addTab.
     *
     * @param tabIndexLayoutId the layout holding the tab buttons
     * @param containerId      the view the tab fragments are shown in
     */
    public void setUp(Context context, FragmentManager manager, int tabIndexLayoutId, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.tabIndexLayoutId = tabIndexLayoutId;
        this.containerId = containerId;
    }

    /**
     * Adds a tab. The fragment is instantiated from clss with args when the tab is first shown.
     * If a fragment with this tag is still in the manager (after a state restore), it is hidden
     * and reused.
     */
    public void addTab(String tag, Class<?> clss, Bundle args, int tabViewId) {
        TabInfo info = new TabInfo(tag, clss, args, tabViewId);
        // fragmentManager is null until setUp runs, so this call needs setUp to have happened
        // first.
        info.fragment = fragmentManager.findFragmentByTag(tag);
        // A restored fragment left visible would overlap the selected tab, so it is hidden and
        // only shown again when its tab is chosen.
        if (info.fragment != null && !info.fragment.isHidden()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(info.fragment);
            // commit schedules the transaction rather than running it at once, so the fragment is
            // hidden on the next pass of the main thread.
            ft.commit();
        }
        tabs.add(info);
    }

    public void setTabHostListener(TabHostListener listener) {
        this.tabHostListener = listener;
    }

    /**
     * Shows the tab with this tag. An unknown tag changes nothing.
     */
    public void setCurrentTabByTag(String tag) {
        int index = -1;
        for (int i = 0; i < tabs.size(); i++) {
            // The first match wins, so if two tabs share a tag, the later one can never be
            // selected by tag.
            if (tabs.get(i).tag.equals(tag)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        TabInfo newTab = tabs.get(index);
        // Selecting the tab already shown runs no transaction and skips the button update, and the
        // listener gets onTabClick instead of onTabChange.
        if (newTab == lastTab) {
            if (tabHostListener != null) {
                tabHostListener.onTabClick(index, tag);
            }
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Fragment.instantiate creates the fragment by class name with args set as its
            // arguments, so clss must have a public no-argument constructor.
            newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
            // Added under the tab's tag so that findFragmentByTag in addTab can find it again
            // after a state restore.
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        ft.commit();
        // Set before updateTabViews, which reads lastTab to decide which button is selected.
        lastTab = newTab;
        updateTabViews();
        // Called after commit and the button update, so the listener sees the new tab as current,
        // though the committed transaction may not have run yet.
        if (tabHostListener != null) {
            tabHostListener.onTabChange(index, tag);
        }
    }

    /**
     * Marks the current tab's button selected and the others not.
     */
    private void updateTabViews() {
        // If the index layout is not found under this host, the host itself is searched; a button
        // found in neither place is skipped.
        View indexLayout = findViewById(tabIndexLayoutId);
        if (indexLayout == null) {
            indexLayout = this;
        }
        for (TabInfo info : tabs) {
            View tabView = indexLayout.findViewById(info.tabViewId);
            if (tabView != null) {
                // Exactly one button ends up selected; with three tabs and the second one current,
                // the buttons get false, true, false.
                tabView.setSelected(info == lastTab);
            }
        }
    }
}
