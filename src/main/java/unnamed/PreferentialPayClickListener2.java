/*
 * Click listener that turns a tap on the discount page's pay button into the fragment's pay
 * action, holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.PreferentialFragment_;

/**
 * Forwards every click to the fragment's pay action and ignores the clicked view.
 */
public class PreferentialPayClickListener2
  implements View.OnClickListener
{
  final PreferentialFragment_ fragment;

  public PreferentialPayClickListener2(PreferentialFragment_ paramPreferentialFragment_)
  {
    this.fragment = paramPreferentialFragment_;
  }

  public void onClick(View paramView)
  {
    // Repeated taps each call onPayClicked; nothing here filters them.
    this.fragment.onPayClicked();
  }
}
