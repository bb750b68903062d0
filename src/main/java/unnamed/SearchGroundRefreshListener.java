/*
 * On a swipe refresh, asks the fragment to load grounds with 0, 30 and false. This is the
 * load-more call but with zero instead of the current shop count.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.Reservation.SearchGroundFragment;

public class SearchGroundRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final SearchGroundFragment fragment;

  public SearchGroundRefreshListener(SearchGroundFragment paramSearchGroundFragment)
  {
    this.fragment = paramSearchGroundFragment;
  }

  @Override
  public void onRefresh()
  {
    SearchGroundFragment.loadGroundsOf(this.fragment, 0, 30, false);
  }
}
