/*
 * Check-change listener that ties the discount input's checkbox to whether the fragment shows the
 * discount part.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.Reservation.PreferentialFragment_;

public class PreferentialInputCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final PreferentialFragment_ fragment;

  public PreferentialInputCheckListener(PreferentialFragment_ paramPreferentialFragment_)
  {
    this.fragment = paramPreferentialFragment_;
  }

  /**
   * Passes the new checked state on unchanged, so unchecking reaches the fragment as well as
   * checking.
   */
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // The state comes straight from the toggle, so a programmatic setChecked reaches the fragment
    // too.
    this.fragment.setDiscountVisible(paramBoolean);
  }
}
