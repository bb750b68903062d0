/*
 * Passes the tapped position in the ground result list to the search fragment's ground item
 * handler, ignoring the row id and views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.Reservation.SearchGroundFragment_;

public class SearchGroundItemListener
  implements AdapterView.OnItemClickListener
{
  final SearchGroundFragment_ fragment;

  public SearchGroundItemListener(SearchGroundFragment_ paramSearchGroundFragment_)
  {
    this.fragment = paramSearchGroundFragment_;
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.fragment.onGroundItemClick(paramInt);
  }
}
