/*
 * Error listener for the grid ad request that does nothing, so after a failed request the grid is
 * neither changed nor set up.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ReservationAdRefreshErrorListener
  implements OnReceivedErrorListener
{
  final ReservationMainFragment fragment;

  public ReservationAdRefreshErrorListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onReceivedError(PeonyError paramPeonyError)
  {
  }
}
