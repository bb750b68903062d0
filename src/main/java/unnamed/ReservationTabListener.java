/*
 * Scrolls the reservation page's main scroll view back to the top on both selection and cancel,
 * whatever result object is passed.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.elvitor.framework.app.BaseFragment;

public class ReservationTabListener
  implements BaseFragment.SelectListener
{
  final ReservationMainFragment fragment;

  public ReservationTabListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onCanceled()
  {
    this.fragment.mainScrollView.smoothScrollTo(0, 0);
  }

  public void onSelected(Object paramObject)
  {
    this.fragment.mainScrollView.smoothScrollTo(0, 0);
  }
}
