/*
 * Error listener for the select fragment's ground request that does nothing, so after an error the
 * shop list and its display stay as they were.
 */
package unnamed;

import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SelectGroundErrorListener
  implements OnReceivedErrorListener
{
  final SelectGroundListFragment fragment;

  public SelectGroundErrorListener(SelectGroundListFragment paramSelectGroundListFragment)
  {
    this.fragment = paramSelectGroundListFragment;
  }

  public void onReceivedError(PeonyError paramPeonyError)
  {
  }
}
