/*
 * Wraps the caller's adapter so every row is a SwipeMenuLayout: the caller's view at full width,
 * with a menu laid out beyond its right edge that shows when the row is scrolled left. Touch
 * handling records the row under the finger on DOWN, turns a mostly horizontal move past the touch
 * slop into a swipe, scrolls that row with the finger, and on release snaps it fully open or
 * closed. openView holds the single open row; a DOWN anywhere else closes it and swallows that
 * gesture, and a recycled open row is closed before reuse. Item taps come back through
 * onMenuItemClick, which closes the menu unless the listener keeps it open.
 */
package com.view.scalpel.widget.listview.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * 可侧滑出菜单的ListView：向左滑动一行露出右侧菜单（由SwipeMenuCreator生成），
 * 超过菜单一半宽度松手即打开，否则收回。同一时间只有一行打开。
 */
public class SwipeMenuListView extends ListView {

    /**
     * Told which menu item was tapped. Returning false closes the menu.
     */
    public interface OnMenuItemClickListener {
        /**
         * index is the item's place in SwipeMenu.getMenuItems; position is the row's adapter
         * position from its latest getView.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Told when the user starts and ends a horizontal swipe on a row.
     */
    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /**
     * Told when a row's menu opens or closes.
     */
    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private OnMenuStateChangeListener onMenuStateChangeListener;

    /**
     * Minimum horizontal travel, in pixels, before a move counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row's scroll offset at DOWN, so dragging an already open row continues from its open
     * offset instead of jumping to closed.
     */
    private int downScrollX;
    private boolean swiping;
    /**
     * True when the DOWN only closed another row; onTouchEvent then consumes the rest of that
     * gesture, so it neither scrolls the list nor clicks.
     */
    private boolean closingTouch;
    /**
     * INVALID_POSITION when the DOWN landed on no row.
     */
    private int touchPosition = INVALID_POSITION;
    /**
     * Null when the DOWN was not on a wrapped row, for example on empty space below the last row;
     * such gestures never swipe.
     */
    private SwipeMenuLayout touchView;
    /**
     * The one open row, or null; kept so that opening another row or touching elsewhere can close
     * it.
     */
    private SwipeMenuLayout openView;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        this.onMenuStateChangeListener = listener;
    }

    /**
     * Every row is wrapped so that its menu sits to the right of it.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // Null stays null. getAdapter then returns the wrapper, not the caller's adapter, which
        // getWrappedAdapter gives back.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Opens the menu of the row at position, if that row is on screen.
     */
    public void a(int position) {
        // A row off screen has no child, so getChildAt returns null and nothing happens.
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child instanceof SwipeMenuLayout) {
            // Closes any other open row first, so at most one is open.
            if (openView != null && openView != child) {
                closeMenu(openView);
            }
            openMenu((SwipeMenuLayout) child);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Per-gesture state is reset on every DOWN.
                swiping = false;
                closingTouch = false;
                touchPosition = pointToPosition((int) downX, (int) downY);
                View child = getChildAt(touchPosition - getFirstVisiblePosition());
                touchView = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
                downScrollX = touchView == null ? 0 : touchView.getScrollX();
                // A touch outside the open row only closes it.
                if (openView != null && openView != touchView) {
                    closeMenu(openView);
                    closingTouch = true;
                    // Intercepting here sends this DOWN and the rest of the gesture to
                    // onTouchEvent, where closingTouch swallows them; a DOWN on the open row
                    // itself falls through, so its buttons stay tappable and it can be dragged
                    // shut.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the move turns horizontal, intercepting takes the gesture from the row's
                // children, which get a CANCEL, and routes the drag to onTouchEvent.
                if (startSwipeIfHorizontal(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes every event of a gesture whose DOWN closed another row.
        if (closingTouch) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // When no child took the DOWN, later events bypass onInterceptTouchEvent, so the
                // swipe also has to be detected here.
                if (!swiping) {
                    startSwipeIfHorizontal(ev);
                }
                if (swiping) {
                    // Moving the finger left raises the offset: with a 200px menu already open
                    // (downScrollX 200), a 50px move right gives 150, and the clamp keeps the
                    // offset between 0 (closed) and 200 (fully open).
                    int x = downScrollX + (int) (downX - ev.getX());
                    touchView.scrollTo(Math.max(0, Math.min(x, touchView.getMenuWidth())), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchPosition);
                    }
                    // Snaps at the halfway point, strictly above it: with a 200px menu, 120 opens
                    // and 100 closes.
                    if (touchView.getScrollX() > touchView.getMenuWidth() / 2) {
                        openMenu(touchView);
                    } else {
                        closeMenu(touchView);
                    }
                    // Consuming the release keeps the list from treating the swipe as a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startSwipeIfHorizontal(MotionEvent ev) {
        // Rows whose menu width is 0 never swipe.
        if (touchView == null || touchView.getMenuWidth() == 0) {
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // Needs more horizontal than vertical travel as well as more than the slop, so vertical
        // list scrolling wins ties.
        if (dx > touchSlop && dx > dy) {
            swiping = true;
            // Stops the list's own press and long-press handling for this gesture.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            // Only the copy is cancelled and recycled; the original event goes on unchanged.
            cancel.recycle();
            if (onSwipeListener != null) {
                onSwipeListener.onSwipeStart(touchPosition);
            }
            // Returning true lets onInterceptTouchEvent claim the gesture.
            return true;
        }
        return false;
    }

    private void openMenu(SwipeMenuLayout row) {
        // Jumps straight to fully open with no animation; the listener gets the position recorded
        // at the row's last getView.
        row.scrollTo(row.getMenuWidth(), 0);
        openView = row;
        if (onMenuStateChangeListener != null) {
            onMenuStateChangeListener.onMenuOpen(row.position);
        }
    }

    private void closeMenu(SwipeMenuLayout row) {
        // A row counts as open if it is scrolled at all or is the recorded open row, so closing an
        // already closed row sends no callback, while a row dragged partway and released below
        // half does report a close.
        boolean wasOpen = row.getScrollX() != 0 || row == openView;
        row.scrollTo(0, 0);
        if (row == openView) {
            openView = null;
        }
        if (wasOpen && onMenuStateChangeListener != null) {
            onMenuStateChangeListener.onMenuClose(row.position);
        }
    }

    void onMenuItemClick(SwipeMenuLayout row, int index) {
        // With no listener the menu always closes; a listener returning true keeps it open.
        boolean keepOpen = false;
        if (onMenuItemClickListener != null) {
            keepOpen = onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        }
        if (!keepOpen) {
            closeMenu(row);
        }
    }

    /**
     * One row: the adapter's view, with the menu laid out just past its right edge. Scrolling
     * the row to the left shows the menu.
     */
    class SwipeMenuLayout extends ViewGroup {
        /**
         * The menu filled by the creator; its items are read here for the buttons and summed again
         * on every getMenuWidth call.
         */
        final SwipeMenu menu;
        final LinearLayout menuView;
        View contentView;
        /**
         * Adapter position from the latest getView, passed to every listener for this row.
         */
        int position;

        SwipeMenuLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = menu.getMenuItems();
            // Buttons are built only here, so an item added to the menu later gets no button
            // although getMenuWidth still counts its width; each button takes its item's width and
            // the full height.
            for (int i = 0; i < items.size(); i++) {
                menuView.addView(createItemView(context, items.get(i), i),
                        new LinearLayout.LayoutParams(items.get(i).getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        private View createItemView(Context context, SwipeMenuItem item, final int index) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setBackground(item.getBackground());
            view.setText(item.getTitle());
            // A size of 0 or less keeps the TextView's default text size.
            if (item.getTitleSize() > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            view.setTextColor(item.getTitleColor());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is captured per button and matches its place in the menu's item list.
                    onMenuItemClick(SwipeMenuLayout.this, index);
                }
            });
            return view;
        }

        void setContentView(View view) {
            // A content view that the caller's adapter recycled and returned unchanged stays in
            // place.
            if (contentView == view) {
                return;
            }
            if (contentView != null) {
                removeView(contentView);
            }
            contentView = view;
            // Index 0 keeps the content ahead of the menu among the children.
            addView(view, 0);
        }

        int getMenuWidth() {
            // Adds the item widths in pixels: items of 150 and 200 give 350.
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (contentView != null) {
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                // A fixed positive height from the content's layout params is used exactly;
                // otherwise the content is measured unconstrained, at its natural height.
                int heightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
                height = contentView.getMeasuredHeight();
            }
            // The menu buttons get exactly the content's height, so they fill the row.
            menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The row reports only the list's width; the menu lies outside it.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            if (contentView != null) {
                contentView.layout(0, 0, width, contentView.getMeasuredHeight());
            }
            // The menu starts at x = width: for a 1080px row and a 350px menu it spans 1080 to
            // 1430 and is fully shown once scrollX reaches 350.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }

    /**
     * Wraps the caller's adapter; each row view is a SwipeMenuLayout around the caller's view.
     */
    class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row;
            View content;
            // A recycled row keeps its menu, and the creator runs only for newly built rows, so it
            // never sees which position a row will show.
            if (convertView instanceof SwipeMenuLayout) {
                row = (SwipeMenuLayout) convertView;
                // Closing a reused open row keeps the new position from appearing open and clears
                // openView.
                if (row == openView) {
                    closeMenu(row);
                }
                // The row's old content is offered to the caller's adapter as convertView.
                content = adapter.getView(position, row.contentView, parent);
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeMenuLayout(getContext(), menu);
                content = adapter.getView(position, null, parent);
            }
            row.setContentView(content);
            // Updated on every bind, so listeners get the row's current position.
            row.position = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the caller's adapter, so its change notices refresh this list.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Forwarding view types means each recycled row holds content of the type the caller's
            // adapter expects for its convertView.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
