/*
 * Forwards a click to the project fragment's onBallType1Click. The clicked view is ignored
 * entirely.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SelectProjectFragment_;

public class SelectProjectCancelClickListener implements View.OnClickListener {
  final SelectProjectFragment_ fragment;

  public SelectProjectCancelClickListener(SelectProjectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onBallType1Click();
  }
}
