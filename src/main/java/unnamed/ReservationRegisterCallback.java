/*
 * Registration callback that holds the fragment reference but ignores the registration string it
 * receives.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.umeng.message.IUmengRegisterCallback;

public class ReservationRegisterCallback
  implements IUmengRegisterCallback
{
  final ReservationMainFragment fragment;

  public ReservationRegisterCallback(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onRegistered(String paramString) {}
}
