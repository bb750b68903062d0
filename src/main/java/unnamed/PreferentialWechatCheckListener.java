/*
 * Forwards each check-state change of a compound button to the fragment's WeChat handler, passing
 * only the new checked flag and ignoring which button changed.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.Reservation.PreferentialFragment_;

public class PreferentialWechatCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final PreferentialFragment_ fragment;

  public PreferentialWechatCheckListener(PreferentialFragment_ paramPreferentialFragment_)
  {
    this.fragment = paramPreferentialFragment_;
  }

  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.fragment.onWechatCheckedChanged(paramBoolean);
  }
}
