/*
 * Applies a ground list response to the select fragment's shop list, replacing it or appending to
 * it depending on requestType and the current list. The display is refreshed only after a
 * successful response.
 */
package unnamed;

import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SelectGroundDataListener
  implements OnReceivedDataListener
{
  final SelectGroundListFragment fragment;
  final int requestType;

  public SelectGroundDataListener(SelectGroundListFragment paramSelectGroundListFragment, int paramInt)
  {
    this.fragment = paramSelectGroundListFragment;
    this.requestType = paramInt;
  }

  public void handleResponse(GroundListResponse paramGroundListResponse)
  {
    if ((paramGroundListResponse != null) && (paramGroundListResponse.succeeded()))
    {
      // A non-zero type with a non-empty list appends. Null data also takes this branch, so a null
      // page never replaces the list. Type 0 with data replaces it.
      if ((this.requestType != 0) && (SelectGroundListFragment.getShops(this.fragment) != null) && (SelectGroundListFragment.getShops(this.fragment).size() != 0) || (paramGroundListResponse.data == null))
      {
        if (paramGroundListResponse.data != null)
          SelectGroundListFragment.getShops(this.fragment).addAll(paramGroundListResponse.data);
      }
      else
      {
        SelectGroundListFragment.setShops(this.fragment, paramGroundListResponse.data);
      }
      // A null or failed response skips this refresh entirely.
      SelectGroundListFragment.refreshShops(this.fragment);
    }
  }

  public void onReceivedData(Object paramObject)
  {
    handleResponse((GroundListResponse)paramObject);
  }
}
