/*
 * On a search request error, refreshes the fragment's shop display without changing the shop list,
 * the same refresh the data listener does after a failed response.
 */
package unnamed;

import com.alvezo.app.Reservation.SearchGroundFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SearchGroundErrorListener
  implements OnReceivedErrorListener
{
  final SearchGroundFragment fragment;

  public SearchGroundErrorListener(SearchGroundFragment paramSearchGroundFragment)
  {
    this.fragment = paramSearchGroundFragment;
  }

  public void onReceivedError(PeonyError paramPeonyError)
  {
    SearchGroundFragment.refreshShops(this.fragment);
  }
}
