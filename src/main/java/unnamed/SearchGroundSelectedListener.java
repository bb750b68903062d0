/*
 * Passes only an "orderPaySuccess" result up through the search fragment's notifySelected, and
 * ignores any other result and every cancel.
 */
package unnamed;

import com.alvezo.app.Reservation.SearchGroundFragment;
import com.elvitor.framework.app.BaseFragment;

public class SearchGroundSelectedListener
  implements BaseFragment.SelectListener
{
  final SearchGroundFragment fragment;

  public SearchGroundSelectedListener(SearchGroundFragment paramSearchGroundFragment)
  {
    this.fragment = paramSearchGroundFragment;
  }

  public void onCanceled()
  {
  }

  public void onSelected(Object paramObject)
  {
    if ("orderPaySuccess".equals(paramObject))
      this.fragment.notifySelected(paramObject);
  }
}
