/*
 * Asks the fragment to load grounds, passing the current shop count first and 30 second. With 60
 * shops loaded it passes 60 and 30, whereas refresh passes 0.
 */
package unnamed;

import com.alvezo.app.Reservation.SearchGroundFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class SearchGroundLoadMoreListener
  implements BottomRefreshListView.OnLoadMoreListener
{
  final SearchGroundFragment fragment;

  public SearchGroundLoadMoreListener(SearchGroundFragment paramSearchGroundFragment)
  {
    this.fragment = paramSearchGroundFragment;
  }

  @Override
  public void onLoadMore()
  {
    SearchGroundFragment.loadGroundsOf(this.fragment, SearchGroundFragment.getShops(this.fragment).size(), 30, false);
  }
}
