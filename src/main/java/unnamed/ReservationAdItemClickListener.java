/*
 * Opens a web page for the tapped grid ad, taking the URL and title from the fragment's grid ad
 * response at the clicked position, which must already be set and hold that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.Reservation.ReservationMainFragment;

public class ReservationAdItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ReservationMainFragment fragment;

  public ReservationAdItemClickListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ReservationMainFragment.openWebPage(this.fragment, this.fragment.gridAdResponse.data.get(paramInt).getAdUrl(), this.fragment.gridAdResponse.data.get(paramInt).getName());
  }
}
