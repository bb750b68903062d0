/*
 * Forwards a view click to the fragment's table tennis opener, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.ReservationMainFragment_;

public class ReservationTableTennisClickListener
  implements View.OnClickListener
{
  final ReservationMainFragment_ fragment;

  public ReservationTableTennisClickListener(ReservationMainFragment_ paramReservationMainFragment_)
  {
    this.fragment = paramReservationMainFragment_;
  }

  public void onClick(View paramView)
  {
    this.fragment.openTableTennis();
  }
}
