/*
 * Action mode that drives an ActionBarContextView. Title, subtitle and custom view setters write
 * straight to that view, and the getters read back from it. The mode owns a MenuBuilder whose
 * callback is this object, so item selection and menu close return here and are passed to the
 * client Callback. finish is one-shot: a second call does nothing.
 */
package unnamed;

import android.content.Context;
import android.support.v7.internal.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionModeCompat implements MenuBuilder.MenuBuilderCallback {

    /**
     * Used only to resolve string resources for the title and subtitle.
     */
    private Context context;
    private ActionBarContextView actionBarView;
    /**
     * Weak, so the mode does not keep the custom view alive; getCustomView can return null once
     * the view has been collected.
     */
    private WeakReference<View> customViewRef;
    /**
     * Guards finish so that onDestroyActionMode runs at most once.
     */
    private boolean finished;
    private ActionModeCompat.Callback callback;
    private MenuBuilder menu;
    /**
     * Set only by the constructor: setTitleOptional does not change it, so isTitleVisible keeps
     * reporting the constructor value.
     */
    private boolean titleOptional2;

    public ToolbarActionMode(Context context, ActionBarContextView view,
                      ActionModeCompat.Callback callback, boolean isTitleOptional) {
        this.context = context;
        actionBarView = view;
        this.callback = callback;
        // Built from the context view's context rather than the stored context field.
        menu = new MenuBuilder(view.getContext())
                .setMenuType(1);
        // Registering this object routes selection and close events back to onMenuItemSelected and
        // onCloseMenu.
        menu.setCallback(this);
        this.titleOptional2 = isTitleOptional;
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitleRes(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleRes(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        // Updates the base flag and the view together so that isTitleOptional matches what the
        // view was told.
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isCustomViewShowing() {
        return actionBarView.k();
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        customViewRef = view != null ?
                new WeakReference<>(view) : null;
    }

    @Override
    public void invalidate() {
        // Only the prepare step is re-run, and its return value is ignored.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;

        // The accessibility event is sent before the client callback runs.
        actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on every call, bound to the context view's context.
        return new MenuInflater(actionBarView.getContext());
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    public void onMenuModeChange(MenuBuilder menuBuilder, boolean toggleMenuMode) {
    }

    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // An empty submenu counts as handled but opens no popup.
        if (!subMenu.hasVisibleItems()) {
            return true;
        }

        new SubMenuPopup(actionBarView.getContext(), subMenu).show();
        return true;
    }

    public void onSubMenuClosed(SubMenuBuilder subMenuBuilder) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder) {
        // The menu is prepared again through invalidate before a() is called on the context view.
        invalidate();
        actionBarView.a();
    }

    @Override
    public boolean isTitleVisible() {
        return titleOptional2;
    }
}
