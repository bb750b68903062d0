/*
 * Pager adapter that gives each page its own fragment and keeps the state of pages that leave the
 * pager's range, so a page rebuilt later resumes where it was. Two lists indexed by position hold
 * the live fragments and the saved states, padded with nulls as needed. Adds and removes collect
 * in one transaction, which instantiateItem or destroyItem begins when first needed and
 * finishUpdate commits. saveState and restoreState carry both lists through a Bundle, so a
 * subclass only has to supply createFragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class StatefulFragmentPagerAdapter extends PagerAdapter {
	private static final String TAG = "FragmentStatePagerAdapter";
	private static final boolean DEBUG = false;
	private final FragmentManager fragmentManager;
	private FragmentTransaction currentTransaction = null;
	private ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private Fragment currentPrimary = null;

	public StatefulFragmentPagerAdapter(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Builds a new fragment for a position; any saved state is applied after it returns.
	 */
	public abstract Fragment createFragment(int position);

	@Override
	public void startUpdate(ViewGroup container) {
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// If we already have this item instantiated, there is nothing to do.
		if (this.fragments.size() > position) {
			Fragment f = this.fragments.get(position);
			if (f != null) {
				return f;
			}
		}

		if (this.currentTransaction == null) {
			this.currentTransaction = this.fragmentManager.beginTransaction();
		}

		Fragment fragment = createFragment(position);
		if (this.savedStates.size() > position) {
			Fragment.SavedState fss = this.savedStates.get(position);
			if (fss != null) {
				fragment.setInitialSavedState(fss);
			}
		}
		// Pads with nulls so that set(position) works. For example, a size of 1 and position 3 add
		// three nulls to reach size 4.
		while (this.fragments.size() <= position) {
			this.fragments.add(null);
		}
		// New pages start hidden; setPrimaryItem turns the menu and hint on for the current page.
		fragment.setMenuVisibility(false);
		fragment.setUserVisibleHint(false);
		this.fragments.set(position, fragment);
		this.currentTransaction.add(container.getId(), fragment);

		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;

		if (this.currentTransaction == null) {
			this.currentTransaction = this.fragmentManager.beginTransaction();
		}
		// Uses the same padding as the fragments list: saving position 2 into an empty list grows
		// it to three nulls, and index 2 then takes the state.
		while (this.savedStates.size() <= position) {
			this.savedStates.add(null);
		}
		this.savedStates.set(position, this.fragmentManager.saveFragmentInstanceState(fragment));
		// Assumes the position was instantiated earlier, so this index already exists in
		// fragments.
		this.fragments.set(position, null);

		this.currentTransaction.remove(fragment);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if (fragment != this.currentPrimary) {
			if (this.currentPrimary != null) {
				this.currentPrimary.setMenuVisibility(false);
				this.currentPrimary.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			this.currentPrimary = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (this.currentTransaction != null) {
			this.currentTransaction.commit();
			this.currentTransaction = null;
			// Runs the committed adds and removes immediately rather than on a later pass of the
			// main thread.
			this.fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}

	@Override
	public Parcelable saveState() {
		Bundle state = null;
		// Returns null when nothing was saved and no fragment is added. Saved states go under
		// "states", and each added fragment goes under "f" plus its position, such as f0 or f2.
		if (this.savedStates.size() > 0) {
			state = new Bundle();
			Fragment.SavedState[] fss = new Fragment.SavedState[this.savedStates
					.size()];
			this.savedStates.toArray(fss);
			state.putParcelableArray("states", fss);
		}
		for (int i = 0; i < this.fragments.size(); i++) {
			Fragment f = this.fragments.get(i);
			if ((f != null) && (f.isAdded())) {
				if (state == null) {
					state = new Bundle();
				}
				String key = "f" + i;
				this.fragmentManager.putFragment(state, key, f);
			}
		}
		return state;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		if (state != null) {
			Bundle bundle = (Bundle) state;
			bundle.setClassLoader(loader);
			Parcelable[] fss = bundle.getParcelableArray("states");
			this.savedStates.clear();
			this.fragments.clear();
			if (fss != null) {
				for (int i = 0; i < fss.length; i++) {
					this.savedStates.add((Fragment.SavedState) fss[i]);
				}
			}
			Iterator<String> it = bundle.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				// Only fragment keys start with f, and the rest of the key is the position; for
				// example, f2 restores into slot 2 after padding.
				if (key.startsWith("f")) {
					int index = Integer.parseInt(key.substring(1));
					Fragment f = this.fragmentManager.getFragment(bundle, key);
					if (f != null) {
						while (this.fragments.size() <= index) {
							this.fragments.add(null);
						}
						f.setMenuVisibility(false);
						this.fragments.set(index, f);
					} else {
						Log.w(TAG, "Bad fragment at key " + key);
					}
				}
			}
		}
	}
}
