/*
 * Gives a page access to its activity's back-op stack: it can push ops, take back its own op or
 * the newest op with a tag, and veto the back key. Every call checks for an activity first, so
 * before attach or after detach a push is dropped and a pop returns null; the cast expects the
 * host to be a BackOpFragmentActivity.
 */
package com.elvitor.framework.backstack;

import android.support.v4.app.Fragment;

import unnamed.BackOp;

/**
 * Fragment that registers back ops with its BackOpFragmentActivity.
 */
public class BackOpFragment extends Fragment {

    public BackOpFragmentActivity getBackOpActivity() {
        return (BackOpFragmentActivity) getActivity();
    }

    public void push(BackOp op) {
        if (getBackOpActivity() != null) {
            getBackOpActivity().pushBackOp(op);
        }
    }

    /** Takes this fragment's own back op off the activity's stack; null when it holds none. */
    public BackOp pop() {
        BackOp op = getBackOp();
        if (op != null && getBackOpActivity() != null && getBackOpActivity().removeBackOp(op)) {
            return op;
        }
        return null;
    }

    /** Takes the newest back op stored under the tag off the activity's stack. */
    public BackOp pop(String tag) {
        return getBackOpActivity() == null ? null : getBackOpActivity().popBackOp(tag);
    }

    public BackOp getBackOp() {
        // The base page owns no op, so pop() and onDetach do nothing unless a subclass returns
        // one.
        return null;
    }

    /** Asked on the back key before any back op runs; false keeps the page (it handled the key). */
    public boolean canFragmentGoback(int op) {
        return true;
    }

    /** A page that leaves the activity takes its back op with it. */
    @Override
    public void onDetach() {
        if (getBackOp() != null && getBackOpActivity() != null) {
            getBackOpActivity().removeBackOp(getBackOp());
        }
        super.onDetach();
    }
}
