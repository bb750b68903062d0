/*
 * A back step holds a tag, knows how to undo itself in the activity and can drop back-stack
 * entries by tag.
 */
package unnamed;

import com.elvitor.framework.backstack.BackOpFragmentActivity;

/**
 * One step back: what the back key or a page's remove() undoes.
 */
public interface BackOp {

    /**
     * Names the step; clear takes its tag as its own argument.
     */
    String getTag();

    /** Undoes the step in the activity. */
    void run(BackOpFragmentActivity activity);

    /** Drops the fragment manager's back-stack entries stored under the tag. */
    void clear(String tag);
}
