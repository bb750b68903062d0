/*
 * Applies a ground search response to the search fragment's shop list. requestType and the current
 * list decide whether the page replaces the list or is appended, and the shop display is refreshed
 * afterwards.
 */
package unnamed;

import com.alvezo.app.Reservation.SearchGroundFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

public class SearchGroundDataListener
  implements OnReceivedDataListener
{
  final SearchGroundFragment fragment;
  /**
   * Fixed when the listener is created, so each request needs its own listener instance.
   */
  final int requestType;

  public SearchGroundDataListener(SearchGroundFragment paramSearchGroundFragment, int paramInt)
  {
    this.fragment = paramSearchGroundFragment;
    this.requestType = paramInt;
  }

  /**
   * Request type 0, or a null or empty current list, replaces the shops (a null page with an
   * empty list); otherwise the page is appended.
   */
  public void handleResponse(GroundListResponse paramGroundListResponse)
  {
    // A null or failed response leaves the shop list unchanged.
    if ((paramGroundListResponse != null) && (paramGroundListResponse.succeeded()))
    {
      if ((this.requestType != 0) && (SearchGroundFragment.getShops(this.fragment) != null) && (SearchGroundFragment.getShops(this.fragment).size() != 0))
      {
        if (paramGroundListResponse.data != null)
          SearchGroundFragment.getShops(this.fragment).addAll(paramGroundListResponse.data);
      }
      else
      {
        SearchGroundFragment.setShops(this.fragment, paramGroundListResponse.data != null ? paramGroundListResponse.data : new ArrayList<ShopListResponse>());
      }
    }
    // Runs on every response, including null or failed ones, so the list is redrawn with its
    // current contents.
    SearchGroundFragment.refreshShops(this.fragment);
  }

  public void onReceivedData(Object paramObject)
  {
    handleResponse((GroundListResponse)paramObject);
  }
}
