/*
 * Forwards a click to the project fragment's onProjectLayout4Click. The clicked view is ignored
 * entirely.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SelectProjectFragment_;

public class SelectProjectSubmitClickListener implements View.OnClickListener {
  final SelectProjectFragment_ fragment;

  public SelectProjectSubmitClickListener(SelectProjectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onProjectLayout4Click();
  }
}
