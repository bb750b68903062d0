/*
 * Click listener on the report page that hands a tap on the third reason row to the fragment; the
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.ReportDongTaiFragment_;

/**
 * Sends taps on the bound view to the fragment's third reason handler.
 */
public class ReportDongTaiFriendInfo3ClickListener implements View.OnClickListener {
    final ReportDongTaiFragment_ fragment;

    public ReportDongTaiFriendInfo3ClickListener(ReportDongTaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onReason3Click();
    }
}
