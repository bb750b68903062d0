/*
 * Keeps the two tabs of AppointmentFragment in step with its ViewPager. The selected page's tab
 * gets a white background with action-bar-coloured text, the other tab gets a transparent
 * background with white text, and the child fragment tied to the new page is refreshed. Only
 * onPageSelected does work; the scroll callbacks are empty.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.alvezo.app.R;
import com.alvezo.app.appointment.AppointmentFragment;

public class AppointmentPageChangeListener implements ViewPager.OnPageChangeListener {
  final AppointmentFragment fragment;

  public AppointmentPageChangeListener(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
      // Position 0 highlights yueqiuTab and refreshes orderFragment; any other position highlights
      // yuedanTab and refreshes listFragment.
      if (position == 0) {
          fragment.yueqiuTab.setBackgroundColor(Color.parseColor("#ffffff"));
          fragment.yueqiuTab.setTextColor(fragment.getResources().getColor(R.color.app_action_bar_bg));
          // The leading 00 is a zero alpha, so this background is fully transparent.
          fragment.yuedanTab.setBackgroundColor(Color.parseColor("#00ffffff"));
          fragment.yuedanTab.setTextColor(Color.parseColor("#ffffff"));

          // The child fragment may not exist yet, so it is checked for null before refreshing.
          if (null != fragment.orderFragment) {
              fragment.orderFragment.refreshReceptUsers();
          }
      } else {
          fragment.yuedanTab.setBackgroundColor(Color.parseColor("#ffffff"));
          fragment.yuedanTab.setTextColor(fragment.getResources().getColor(R.color.app_action_bar_bg));
          fragment.yueqiuTab.setBackgroundColor(Color.parseColor("#00ffffff"));
          fragment.yueqiuTab.setTextColor(Color.parseColor("#ffffff"));

          if (null != fragment.listFragment)
              fragment.listFragment.refreshList();
      }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
