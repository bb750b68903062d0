/*
 * Handles the banner ad list response. A successful, non-empty list is stored on the fragment,
 * each ad's image URL is appended to the fragment's banner URL list, and the banner is then set
 * up.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.model.response.ground.AdListResponse;
import com.alvezo.app.model.response.ground.AdModel;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.Iterator;

public class ReservationAdDataListener
  implements OnReceivedDataListener
{
  final ReservationMainFragment fragment;

  public ReservationAdDataListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void handleAdList(AdListResponse paramAdListResponse)
  {
    if ((paramAdListResponse != null) && (paramAdListResponse.succeeded()) && (paramAdListResponse.data != null) && (paramAdListResponse.data.size() > 0))
    {
      this.fragment.bannerAdResponse = paramAdListResponse;
      Iterator localIterator = paramAdListResponse.data.iterator();
      while (localIterator.hasNext())
        ReservationMainFragment.getBannerUrls(this.fragment).add(((AdModel)localIterator.next()).getImgUrl());
    }
    // Runs even on a null, failed or empty response, so the banner is built from whatever URLs are
    // already in the list.
    ReservationMainFragment.callSetupBanner(this.fragment);
  }

  public void onReceivedData(Object paramObject)
  {
    handleAdList((AdListResponse)paramObject);
  }
}
