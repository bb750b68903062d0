/*
 * On a banner ad request error, still sets up the banner on the fragment, the same way the data
 * listener does for an empty or failed response.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ReservationAdErrorListener
  implements OnReceivedErrorListener
{
  final ReservationMainFragment fragment;

  public ReservationAdErrorListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onReceivedError(PeonyError paramPeonyError)
  {
    ReservationMainFragment.callSetupBanner(this.fragment);
  }
}
