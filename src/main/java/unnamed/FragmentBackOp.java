/*
 * BackOp for a BaseFragment. The back-stack activity runs it when going back, and it can also pop
 * back to a named entry. It reads the fragment's mManager, mSelected and mSelectListener fields
 * directly. mManager picks which FragmentManager is popped, and the activity's support manager is
 * used when it is null.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.backstack.BackOpFragmentActivity;

/**
 * Back op of a page shown through a fragment transaction: going back pops that transaction.
 */
public class FragmentBackOp implements BackOp {

    final BaseFragment fragment;
    /**
     * Returned by getTag. This is separate from the fragment's own tag, which run uses for
     * popping.
     */
    final String tag;

    public FragmentBackOp(BaseFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void run(BackOpFragmentActivity activity) {
        // A fragment that is no page (a pager's child, shown with no manager set) just leaves the
        // manager that holds it, so that its pager builds the page anew.
        if (fragment.mManager == null && fragment.getFragmentManager() != null
                && fragment.getFragmentManager() != activity.getSupportFragmentManager()) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
            return;
        }
        FragmentManager manager = fragment.mManager != null ? fragment.mManager
                : activity.getSupportFragmentManager();
        // The page's transaction was added to the back stack under the page's fragment tag.
        if (fragment.getTag() != null) {
            // POP_BACK_STACK_INCLUSIVE also pops the entry with that name, so the page's own
            // transaction goes, not just the entries above it.
            manager.popBackStack(fragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // With no tag, only the topmost back-stack entry is popped.
            manager.popBackStack();
        }
        // A page closed without a selection (notifySelected sets mSelected first) tells its
        // opener that it was canceled.
        if (!fragment.mSelected && fragment.mSelectListener != null) {
            fragment.mSelectListener.onCanceled();
        }
    }

    @Override
    public void clear(String tag) {
        // Only a page with its own manager can clear. A null tag or a null manager does nothing.
        // Otherwise the named entry is popped along with everything above it.
        if (fragment.mManager != null && tag != null) {
            fragment.mManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
