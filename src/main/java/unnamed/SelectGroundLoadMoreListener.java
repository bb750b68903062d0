/*
 * Asks the select fragment to load grounds, passing the current shop count first and 30 second.
 * With 30 shops loaded it passes 30 and 30, whereas refresh passes 0.
 */
package unnamed;

import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class SelectGroundLoadMoreListener
  implements BottomRefreshListView.OnLoadMoreListener
{
  final SelectGroundListFragment fragment;

  public SelectGroundLoadMoreListener(SelectGroundListFragment paramSelectGroundListFragment)
  {
    this.fragment = paramSelectGroundListFragment;
  }

  @Override
  public void onLoadMore()
  {
    SelectGroundListFragment.loadGroundsOf(this.fragment, SelectGroundListFragment.getShops(this.fragment).size(), 30, false);
  }
}
