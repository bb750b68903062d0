/*
 * Animation callback that, when an animation ends, tells the fragment its selectedType. It reports
 * only when created with a zero start offset, and start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.appointment.SelectProjectFragment;

public class SelectProjectAnimationListener implements Animation.AnimationListener {
  final SelectProjectFragment fragment;
  /**
   * Compared exactly against 0.0F, so any non-zero offset, however small, makes onAnimationEnd do
   * nothing.
   */
  final float startOffset;

  public SelectProjectAnimationListener(SelectProjectFragment fragment, float startOffset) {
    this.fragment = fragment;
    this.startOffset = startOffset;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // only report the selection once the closing animation has finished
    if (this.startOffset == 0.0F) {
      this.fragment.notifySelected(this.fragment.selectedType);
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
