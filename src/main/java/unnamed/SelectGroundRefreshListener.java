/*
 * On a swipe refresh, asks the select fragment to load grounds with 0, 30 and false, the load-more
 * call with zero instead of the current shop count.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.Reservation.SelectGroundListFragment;

public class SelectGroundRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final SelectGroundListFragment fragment;

  public SelectGroundRefreshListener(SelectGroundListFragment paramSelectGroundListFragment)
  {
    this.fragment = paramSelectGroundListFragment;
  }

  @Override
  public void onRefresh()
  {
    SelectGroundListFragment.loadGroundsOf(this.fragment, 0, 30, false);
  }
}
