/*
 * Abstract contract for a contextual action mode. Subclasses supply the title, subtitle, custom
 * view, menu, inflater and lifecycle, and the base class stores only a caller-owned tag and a
 * title-optional flag. Client code reacts through the nested Callback. By default no custom view
 * is reported as showing and the title counts as visible, and that visibility answer is
 * independent of the stored title-optional flag.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeCompat {

    private boolean titleOptional;
    private Object tag;

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitleRes(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * Hooks a mode implementation calls into for creation, preparation, item clicks and teardown.
     * Each receives the mode itself so one callback can serve several modes.
     */
    public interface Callback {

        boolean onCreateActionMode(ActionModeCompat mode, Menu menu);

        boolean onPrepareActionMode(ActionModeCompat mode, Menu menu);

        boolean onActionItemClicked(ActionModeCompat mode, MenuItem item);

        void onDestroyActionMode(ActionModeCompat mode);

    }

    public boolean isCustomViewShowing() {
        return false;
    }

    public boolean isTitleVisible() {
        return true;
    }
}
