/*
 * Base for a compat delegate tied to one window. The constructor wraps the window's existing
 * callback in a CallbackWrapper, which routes back keys, options-panel menus, shortcuts and panel
 * closing to the abstract hooks that subclasses implement. readThemeAttributes copies theme flags
 * into public booleans, and getActionBar consults them to create the bar lazily through
 * onCreateActionBar. getActionBarContext, the bar's context or the base context, feeds the cached
 * menu inflater and the drawer toggle delegate. hasWindowActionBar stays false until
 * readThemeAttributes or other code sets it, so calling getActionBar earlier creates nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;

public abstract class WindowDelegate extends AppCompatDelegate {

    /**
     * Fallback context used when no bar context exists, and the source of theme attributes.
     */
    public final Context context;
    public final Window window;
    /**
     * Stored for subclasses; no code here calls it.
     */
    public final AppCompatCallback callback;

    /**
     * Created on first request by getActionBar, or set directly through setActionBar.
     */
    private ActionBar actionBar;
    /**
     * Cached on first use with the bar context of that moment; later bar changes do not rebuild
     * it.
     */
    private MenuInflater menuInflater;
    /**
     * Set by onDestroy and never cleared.
     */
    private boolean destroyed;
    /**
     * Used by getTitle2 only when the original callback is not an Activity.
     */
    private CharSequence title;

    /**
     * The callback that was installed before wrapping; getWindowCallback returns the window's
     * current one, normally the wrapper.
     */
    public final Window.Callback windowCallback;

    /**
     * The theme flags below are filled by readThemeAttributes.
     */
    public boolean isFloating;
    public boolean hasActionBarOverlay;
    public boolean hasWindowActionBar;
    public boolean hasActionModeOverlay;
    public boolean hasNoTitle;

    public WindowDelegate(Context context, Window window, AppCompatCallback callback) {
        this.context = context;
        this.window = window;
        this.callback = callback;

        windowCallback = window.getCallback();
        // Installing twice would nest wrappers and run every hook twice, so a second install on
        // the same window is refused.
        if (windowCallback instanceof CallbackWrapper) {
            throw new IllegalStateException(
                    "AppCompat has already installed itself into the Window");
        }
        // Overridable; because this runs inside the constructor, an override sees subclass fields
        // before they are initialized.
        window.setCallback(wrapCallback(windowCallback));
    }

    Window.Callback wrapCallback(Window.Callback callback) {
        return new CallbackWrapper(callback);
    }

    @Override
    public ActionBar getActionBar() {
        // With the bar enabled, the bar is created once and then reused.
        if (hasWindowActionBar) {
            if (actionBar == null) {
                actionBar = onCreateActionBar();
            }
        } else if (actionBar instanceof PlaceholderActionBar) {
            actionBar = null;
        }
        return actionBar;
    }

    public abstract ActionBar onCreateActionBar();

    /**
     * Returns the current bar without triggering creation, so it can be null before the first
     * getActionBar call.
     */
    public final ActionBar peekActionBar() {
        return actionBar;
    }

    public final void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public MenuInflater getMenuInflater() {
        if (menuInflater == null) {
            // For example, if no bar exists yet, the inflater stays bound to the base context even
            // after a bar appears.
            menuInflater = new SupportMenuInflater(getActionBarContext());
        }
        return menuInflater;
    }

    @Override
    public void onPostCreate(boolean bankTest) {

    }

    @Override
    public void readThemeAttributes(Bundle savedInstanceState) {
        TypedArray a = context.obtainStyledAttributes(AppCompatR.styleable.Theme);
        // The windowActionBar attribute serves as proof that an AppCompat theme is applied; the
        // array is recycled before throwing so that it is not leaked.
        if (!a.hasValue(AppCompatR.styleable.Theme_windowActionBar)) {
            a.recycle();
            throw new IllegalStateException(
                    "You need to use a Theme.AppCompat theme "
                            + "(or descendant) with this activity.");
        }

        // These three flags are only ever switched on, so reading a theme again never turns them
        // off.
        if (a.getBoolean(AppCompatR.styleable.Theme_windowActionBar, false)) {
            hasWindowActionBar = true;
        }
        if (a.getBoolean(AppCompatR.styleable.Theme_windowActionBarOverlay, false)) {
            hasActionBarOverlay = true;
        }
        if (a.getBoolean(AppCompatR.styleable.Theme_windowActionModeOverlay, false)) {
            hasActionModeOverlay = true;
        }
        // Unlike the flags above, these two are overwritten on every read.
        isFloating = a.getBoolean(AppCompatR.styleable.Theme_android_windowIsFloating, false);
        hasNoTitle = a.getBoolean(AppCompatR.styleable.Theme_windowNoTitle, false);
        a.recycle();
    }

    @Override
    public boolean supportsNightMode() {
        return false;
    }

    @Override
    public final ActionBarDrawerToggle.DrawerDelegate createToggleDelegate() {
        return new ToggleDelegate();
    }


    public final Context getActionBarContext() {
        ActionBar ab = getActionBar();
        // Falls back to the base context when there is no bar or p() yields null.
        Context abContext = (ab != null) ? ab.p() : null;
        return abContext != null ? abContext : context;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
    }

    public final Window.Callback getWindowCallback() {
        return window.getCallback();
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.title = title;
        // The title is stored before the subclass hook runs, so the hook can read it.
        onTitleChanged(title);
    }

    public abstract void onTitleChanged(CharSequence title);

    public final CharSequence getTitle2() {
        // If the Activity implements Window.Callback, we should use it's title instead
        return (windowCallback instanceof Activity) ?
                ((Activity) windowCallback).getTitle() : title;
    }

    public abstract ActionModeCompat startActionMode(ActionModeCompat.Callback callback);

    /**
     * Wraps the original window callback. Each method asks the wrapped callback or a delegate hook
     * first and falls through to the other only where it says so.
     */
    class CallbackWrapper extends WindowCallbackWrapper {

        CallbackWrapper(Window.Callback wrapped) {
            super(wrapped);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // The wrapped callback sees every key first; onBackKeyEvent runs only when it did not
            // handle the key.
            return super.dispatchKeyEvent(event) || onBackKeyEvent(event);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            // We only need to intercept the Menu created for FEATURE_OPTIONS_PANEL.
            if (featureId != Window.FEATURE_OPTIONS_PANEL ||
                    menu instanceof MenuBuilder) {
                // Panels other than the options panel, and MenuBuilder menus, go to the wrapped
                // callback; any other options-panel menu is refused by returning false.
                return super.onCreatePanelMenu(featureId, menu);
            }
            return false;
        }

        // Methods from Callback

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            final MenuBuilder mb = (menu instanceof MenuBuilder) ? (MenuBuilder) menu : null;

            // Feature 0 is the options panel, which is refused here unless its menu is a
            // MenuBuilder.
            if (featureId == 0 && mb == null) {
                return false;
            }

            // Flag the menu as being prepared while the wrapped callback runs
            if (mb != null) mb.setPreparing(true);
            boolean handled = super.onPreparePanel(featureId, view, menu);
            // The preparing flag is cleared after the wrapped callback returns, so it is set only
            // while that callback runs.
            if (mb != null) mb.setPreparing(false);

            return handled;
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            // The subclass hook gets the first chance, and the wrapped callback is asked only if
            // the hook declines.
            if (onCreatePanelMenuItems(featureId, menu)) {
                return true;
            }
            return super.onMenuOpened(featureId, menu);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            // The key code is passed separately alongside the event; a true result stops the event
            // here.
            if (dispatchShortcutKey(event.getKeyCode(), event)) {
                return true;
            }
            return super.dispatchKeyShortcutEvent(event);
        }

        /**
         * Content changes are not forwarded to the wrapped callback.
         */
        @Override
        public void onContentChanged() {
            // Ignored
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            // The wrapped callback is told of the close only when the subclass hook returns false.
            if (!onPreparePanelMenu(featureId, menu)) {
                super.onPanelClosed(featureId, menu);
            }
        }
    }


    /**
     * Gives a drawer toggle access to the bar through this delegate; each call reads the bar
     * again, so it tracks the current bar.
     */
    class ToggleDelegate implements ActionBarDrawerToggle.DrawerDelegate {
        private ToggleDelegate() {
        }

        @Override
        public Drawable getThemeUpIndicator() {
            // The indicator is read from the bar's themed context, so a themed bar context can
            // supply a different drawable from the base theme.
            final TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                    getActionBarThemedContext(),
                    null,
                    new int[]{AppCompatR.attr.homeAsUpIndicator});
            final Drawable result = a.getDrawable(0);
            // Recycled after the drawable is read.
            a.recycle();
            return result;
        }

        @Override
        public Context getActionBarThemedContext() {
            return getActionBarContext();
        }

        @Override
        public boolean isNavigationVisible() {
            final ActionBar ab = getActionBar();
            // Without a bar this is false; otherwise it tests the DISPLAY_HOME_AS_UP bit of g().
            return ab != null && (ab.g() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            ActionBar ab = getActionBar();
            // Both calls are skipped when there is no bar.
            if (ab != null) {
                ab.f(upDrawable);
                ab.l(contentDescRes);
            }
        }

        @Override
        public void setActionBarDescription(int contentDescRes) {
            ActionBar ab = getActionBar();
            if (ab != null) {
                ab.l(contentDescRes);
            }
        }
    }

    /**
     * Called by the wrapper only after the wrapped callback leaves a key event unhandled.
     */
    public abstract boolean onBackKeyEvent(KeyEvent event);

    /**
     * Called by the wrapper before the wrapped callback; true consumes the shortcut.
     */
    public abstract boolean dispatchShortcutKey(int keyCode, KeyEvent event);

    /**
     * Called on panel close; returning false lets the wrapped callback see the close too.
     */
    public abstract boolean onPreparePanelMenu(int featureId, Menu menu);

    /**
     * Called when a panel menu opens, before the wrapped callback; true stops it there.
     */
    public abstract boolean onCreatePanelMenuItems(int featureId, Menu menu);
}
