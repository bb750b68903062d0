/*
 * Click listener on the report page that adapts a back tap into a fragment call; the view is not
 * read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.ReportDongTaiFragment_;

/**
 * Sends taps on the bound view to the fragment's back handler.
 */
public class ReportDongTaiBackClickListener implements View.OnClickListener {
    final ReportDongTaiFragment_ fragment;

    public ReportDongTaiBackClickListener(ReportDongTaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onReportBackClick();
    }
}
