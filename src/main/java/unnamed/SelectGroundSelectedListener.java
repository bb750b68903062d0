/*
 * Passes a returned Bundle up through the select fragment's notifySelected, dropping a null result
 * and ignoring cancels. A result that is not a Bundle makes the cast in onSelected throw
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.elvitor.framework.app.BaseFragment;

public class SelectGroundSelectedListener
  implements BaseFragment.SelectListener
{
  final SelectGroundListFragment fragment;

  public SelectGroundSelectedListener(SelectGroundListFragment paramSelectGroundListFragment)
  {
    this.fragment = paramSelectGroundListFragment;
  }

  public void handleSelection(Bundle paramBundle)
  {
    if (paramBundle != null)
      this.fragment.notifySelected(paramBundle);
  }

  public void onCanceled()
  {
  }

  public void onSelected(Object paramObject)
  {
    handleSelection((Bundle)paramObject);
  }
}
