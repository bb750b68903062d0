/*
 * Forwards a view click to the fragment's Alipay selection method, ignoring which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.PreferentialFragment_;

public class PreferentialAlipayClickListener
  implements View.OnClickListener
{
  final PreferentialFragment_ fragment;

  public PreferentialAlipayClickListener(PreferentialFragment_ paramPreferentialFragment_)
  {
    this.fragment = paramPreferentialFragment_;
  }

  public void onClick(View paramView)
  {
    this.fragment.selectAlipay();
  }
}
