/*
 * Supplies banner pager adapters whose page taps go to a ReservationAdSelectListener bound to this
 * provider's fragment. Each call builds a new adapter, and create returns it typed as Object.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;

public class ReservationAdapterProvider
  implements AdapterProvider
{
  final ReservationMainFragment fragment;

  public ReservationAdapterProvider(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public BannerPagerAdapter createAdapter()
  {
    return new BannerPagerAdapter(new ReservationAdSelectListener(this));
  }

  @Override
  public Object create()
  {
    return createAdapter();
  }
}
