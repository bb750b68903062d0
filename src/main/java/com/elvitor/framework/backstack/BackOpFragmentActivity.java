/*
 * Keeps a stack of back ops for its pages and lets the back key use them newest first, after the
 * page in the container has had a chance to handle the key.
 */
package com.elvitor.framework.backstack;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.LinkedList;

import unnamed.BackOp;
import unnamed.R;

/**
 * Activity that keeps the back ops of its pages. The back key runs the newest one; with none left
 * the activity handles the key itself.
 */
public class BackOpFragmentActivity extends FragmentActivity {

    private final LinkedList<BackOp> mBackOps = new LinkedList<BackOp>();

    /** The view pages are shown in, from the activity layout. */
    public int getFragmentContainerId() {
        return R.id.main_container;
    }

    public void pushBackOp(BackOp op) {
        // Removing first keeps one entry per op: pushing an op that is already on the stack moves
        // it to the top instead of adding it twice.
        mBackOps.remove(op);
        mBackOps.addLast(op);
    }

    /** Takes the op off the stack; false when it was not there. */
    public boolean removeBackOp(BackOp op) {
        return mBackOps.remove(op);
    }

    /** Takes the newest op stored under the tag off the stack, or returns null. */
    public BackOp popBackOp(String tag) {
        // The search starts at the newest end, so of two ops with the same tag the one pushed
        // later is taken; a null tag matches ops that have no tag.
        for (int i = mBackOps.size() - 1; i >= 0; i--) {
            BackOp op = mBackOps.get(i);
            if (tag == null ? op.getTag() == null : tag.equals(op.getTag())) {
                mBackOps.remove(i);
                return op;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        // Only the page currently in the container is asked, and 0 is always passed as the op.
        if (page instanceof BackOpFragment && !((BackOpFragment) page).canFragmentGoback(0)) {
            return;
        }
        if (!mBackOps.isEmpty()) {
            // The op is off the stack before it runs, so the next back press reaches the op below
            // it.
            mBackOps.removeLast().run(this);
        } else {
            super.onBackPressed();
        }
    }
}
