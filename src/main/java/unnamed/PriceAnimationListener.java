/*
 * Animation listener for the price panel. When an animation ends and the stored alpha is exactly
 * 0, it reports the fragment's selectedType through notifySelected.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.mine.SelectPriceFragment;

public class PriceAnimationListener implements Animation.AnimationListener {
	final SelectPriceFragment fragment;
	final float alpha;
	public PriceAnimationListener(final SelectPriceFragment mFragment, final float mAlpha) {
		fragment = mFragment;
		alpha = mAlpha;
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationEnd(Animation animation) {
		// This is an exact float comparison: 0.0f reports the selection, but 0.01f does not.
		if (alpha == 0) {
			fragment.notifySelected(fragment.selectedType);
		}
	}
	public void onAnimationRepeat(Animation animation) {
	}
}
