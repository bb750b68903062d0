/*
 * Click listener on the report page that adapts a confirm tap into a fragment call; the view is
 * not read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.ReportDongTaiFragment_;

/**
 * Sends taps on the bound view to the fragment's confirm handler.
 */
public class ReportDongTaiConfirmClickListener implements View.OnClickListener {
    final ReportDongTaiFragment_ fragment;

    public ReportDongTaiConfirmClickListener(ReportDongTaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onConfirmClick();
    }
}
