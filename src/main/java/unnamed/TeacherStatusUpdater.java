/*
 * Decides whether the red dot on the "mine" tab shows, checking the cached MineModel's teacher
 * status first and a stored click flag second, then requests a redraw of the tab bar.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.utils.MyAppDataApplication;

public class TeacherStatusUpdater implements Runnable {
    final MainFragment fragment;

    public TeacherStatusUpdater(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {//获取缓存，看下我的tab上是否要显示小红圈

        MineModel m = MyAppDataApplication.getInstance().getMineModel();

        // Status 1 or 2 hides the dot; a null model or a null status falls through to the
        // preference check.
        if (m != null
                && m.getUserInfo().getTeacherStatus() != null
                && m.getUserInfo().getTeacherStatus().intValue() == 1) {
            MainFragment.myPointView.setVisibility(View.GONE);
        } else {
            if (m != null
                    && m.getUserInfo().getTeacherStatus() != null
                    && m.getUserInfo().getTeacherStatus().intValue() == 2) {
                MainFragment.myPointView.setVisibility(View.GONE);
            } else if (fragment.getActivity() == null || fragment.getPerf() == null) {
                // Returning here also skips the postInvalidate at the end.
                return;
            } else {
                // Example: status 3 with isClickApply false makes the dot visible; once the flag
                // is true it is hidden.
                if (fragment.getPerf().getBoolean(R.string.isClickApply)) {
                    MainFragment.myPointView.setVisibility(View.GONE);
                } else {
                    MainFragment.myPointView.setVisibility(View.VISIBLE);
                }
            }
        }
        MainFragment.tabIndexLayout.postInvalidate();
    }
}
