/*
 * Adds a hidden strip of status-bar height over the top of the decor view at construction.
 * setStatusBarTintEnabled shows the strip and pads the content down by the same height, and
 * setStatusBarTintResource sets the strip's colour. Build the helper before calling either method.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar area: a view of the status bar's height laid over the top of the
 * window's decor view, and the window's content below it.
 */
public class StatusBarTintHelper {

    private final View tintView;
    private final View content;

    public StatusBarTintHelper(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The content view is kept so its top padding can follow the strip's visibility.
        content = decor.findViewById(android.R.id.content);
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity));
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        // Hidden until it is enabled, so adding it changes nothing on screen.
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Without the system dimen the height is 0, so enabling shows nothing and pads nothing.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // With a 75 px strip, enabling sets the content's top padding to 75, so the content starts
        // below the strip; disabling sets it to 0. Any other padding on the content is replaced by
        // 0.
        content.setPadding(0, enabled ? tintView.getLayoutParams().height : 0, 0, 0);
    }

    public void setStatusBarTintResource(int colorRes) {
        tintView.setBackgroundResource(colorRes);
    }
}
