/*
 * Lets the user retry a ground search from the no-data view. The fragment given at construction is
 * the listener's only state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.SearchGroundFragment_;

public class SearchGroundNoDataClickListener
  implements View.OnClickListener
{
  /**
   * Set once by the constructor and never reassigned.
   */
  final SearchGroundFragment_ fragment;

  public SearchGroundNoDataClickListener(SearchGroundFragment_ paramSearchGroundFragment_)
  {
    this.fragment = paramSearchGroundFragment_;
  }

  /**
   * Forwards every click to the fragment's refresh and ignores the clicked view.
   */
  public void onClick(View paramView)
  {
    this.fragment.onRefresh();
  }
}
