/*
 * Forwards a click to the project fragment's onAlphaLayoutClick. The clicked view is ignored
 * entirely.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SelectProjectFragment_;

public class SelectProjectSkipClickListener implements View.OnClickListener {
  final SelectProjectFragment_ fragment;

  public SelectProjectSkipClickListener(SelectProjectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onAlphaLayoutClick();
  }
}
