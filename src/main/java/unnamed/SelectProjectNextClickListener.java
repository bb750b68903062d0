/*
 * Forwards a click to the project fragment's onCancelClick. The clicked view is ignored entirely.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SelectProjectFragment_;

public class SelectProjectNextClickListener implements View.OnClickListener {
  final SelectProjectFragment_ fragment;

  public SelectProjectNextClickListener(SelectProjectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onCancelClick();
  }
}
