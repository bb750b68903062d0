/*
 * Click listener that captures a row's two indices when it is created and passes them to the
 * adapter's onItemClicked on every tap, so the row is fixed when the view is bound.
 */
package unnamed;

import android.view.View;

class PickerItemClickListener
  implements View.OnClickListener
{
  final PickerItemAdapter adapter;
  final int firstIndex;
  final int secondIndex;

  PickerItemClickListener(PickerItemAdapter paramPickerItemAdapter, int paramInt1, int paramInt2)
  {
    this.adapter = paramPickerItemAdapter;
    this.firstIndex = paramInt1;
    this.secondIndex = paramInt2;
  }

  public void onClick(View paramView)
  {
    this.adapter.onItemClicked(this.firstIndex, this.secondIndex);
  }
}
