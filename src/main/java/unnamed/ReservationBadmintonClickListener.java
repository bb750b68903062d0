/*
 * Forwards a view click to the fragment's badminton opener, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.ReservationMainFragment_;

public class ReservationBadmintonClickListener
  implements View.OnClickListener
{
  final ReservationMainFragment_ fragment;

  public ReservationBadmintonClickListener(ReservationMainFragment_ paramReservationMainFragment_)
  {
    this.fragment = paramReservationMainFragment_;
  }

  public void onClick(View paramView)
  {
    this.fragment.openBadminton();
  }
}
