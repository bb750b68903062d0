/*
 * Forwards a view click to the fragment's WeChat selection method, ignoring which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.PreferentialFragment_;

public class PreferentialWechatClickListener
  implements View.OnClickListener
{
  final PreferentialFragment_ fragment;

  public PreferentialWechatClickListener(PreferentialFragment_ paramPreferentialFragment_)
  {
    this.fragment = paramPreferentialFragment_;
  }

  public void onClick(View paramView)
  {
    this.fragment.selectWechat();
  }
}
