/*
 * Reacts to a result returned to the reservation page. Every selection or cancel scrolls the main
 * scroll view back to the top. A "checkOrder" result then opens the order center page, and an
 * "orderPaySuccess" result switches the main tabs to the appointment tab.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.OrderCenterFragment;
import com.elvitor.framework.app.BaseFragment;

public class ReservationSelectedListener
  implements BaseFragment.SelectListener
{
  final ReservationMainFragment fragment;

  public ReservationSelectedListener(ReservationMainFragment paramReservationMainFragment)
  {
    this.fragment = paramReservationMainFragment;
  }

  public void onCanceled()
  {
    this.fragment.mainScrollView.smoothScrollTo(0, 0);
  }

  public void onSelected(Object paramObject)
  {
    this.fragment.mainScrollView.smoothScrollTo(0, 0);
    // equals is called on the literal, so a null result simply matches neither case.
    if ("checkOrder".equals(paramObject))
    {
      OrderCenterFragment localOrderCenterFragment = FragmentFactory.create(OrderCenterFragment.class);
      // The order center page gets an empty argument bundle and sends its own result back through
      // the fragment's result callback.
      FragmentPageBuilder localFragmentPageBuilder = new FragmentPageBuilder();
      Bundle localBundle = new Bundle();
      localFragmentPageBuilder.setArguments(localBundle);
      localFragmentPageBuilder.setSelectListener(this.fragment.resultCallback);
      localFragmentPageBuilder.setPage(localOrderCenterFragment).setManager(this.fragment.getActivity().getSupportFragmentManager()).create().jumpToDefault();
      return;
    }
    if ("orderPaySuccess".equals(paramObject))
    {
      MainFragment.tabHost.setCurrentTabByTag("tab_appointment");
      return;
    }
  }
}
