/*
 * Listens for the end of an animation on the projects panel. If the stored alpha is exactly 0, it
 * collects the types 1 to 4 whose arrow views are visible and sends them to notifySelected. If
 * selectionCancelled is set, it sends null instead. For any other alpha, nothing is reported.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.alvezo.app.mine.SelectProjectsFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjectsAnimationListener implements Animation.AnimationListener {
	final SelectProjectsFragment fragment;
	final float alpha;
	public ProjectsAnimationListener(final SelectProjectsFragment mFragment, final float mAlpha) {
		fragment = mFragment;
		alpha = mAlpha;
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationEnd(Animation animation) {
		if (alpha == 0) {
			// collect the project types whose arrow is shown
			List<Integer> types = new ArrayList<Integer>();
			// Types are added in ascending order, so visible arrows 1 and 3 give [1, 3]. With no
			// arrow visible, an empty list is built, not null. INVISIBLE and GONE both leave a
			// type out.
			if (fragment.arrow1.getVisibility() == View.VISIBLE) {
				types.add(1);
			}
			if (fragment.arrow2.getVisibility() == View.VISIBLE) {
				types.add(2);
			}
			if (fragment.arrow3.getVisibility() == View.VISIBLE) {
				types.add(3);
			}
			if (fragment.arrow4.getVisibility() == View.VISIBLE) {
				types.add(4);
			}
			// When selectionCancelled is set, null is sent in place of the collected types.
			if (fragment.selectionCancelled) {
				fragment.notifySelected(null);
			} else {
				fragment.notifySelected(types);
			}
		}
	}
	public void onAnimationRepeat(Animation animation) {
	}
}
