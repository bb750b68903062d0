/*
 * Forwards a click to the project fragment's onBallType3Click. The clicked view is ignored
 * entirely.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SelectProjectFragment_;

public class SelectProjectResetClickListener implements View.OnClickListener {
  final SelectProjectFragment_ fragment;

  public SelectProjectResetClickListener(SelectProjectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onBallType3Click();
  }
}
