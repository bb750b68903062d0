/*
 * Handles the grid ad list response. A successful, non-empty list replaces the fragment's stored
 * grid response, its image URLs are appended to the grid URL list, and the grid is then set up.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.model.response.ground.AdListResponse;
import com.alvezo.app.model.response.ground.AdModel;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.Iterator;

public class ReservationAdRefreshListener
  implements OnReceivedDataListener
{
  final ReservationMainFragment fragment;

  public ReservationAdRefreshListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void handleAdListRefresh(AdListResponse paramAdListResponse)
  {
    if ((paramAdListResponse != null) && (paramAdListResponse.succeeded()) && (paramAdListResponse.data != null) && (paramAdListResponse.data.size() > 0))
    {
      this.fragment.gridAdResponse = paramAdListResponse;
      Iterator localIterator = paramAdListResponse.data.iterator();
      while (localIterator.hasNext())
        ReservationMainFragment.getGridImageUrls(this.fragment).add(((AdModel)localIterator.next()).getImgUrl());
      // The grid is set up only on a usable response, so a null, failed or empty response leaves
      // it untouched.
      ReservationMainFragment.callSetupGrid(this.fragment);
    }
  }

  public void onReceivedData(Object paramObject)
  {
    handleAdListRefresh((AdListResponse)paramObject);
  }
}
