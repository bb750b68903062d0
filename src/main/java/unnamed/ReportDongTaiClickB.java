package unnamed;

import android.view.View;

import com.alvezo.app.circle.ReportDongTaiFragment_;

/**
 * Sends taps on the bound view to the fragment's first reason handler.
 */
public class ReportDongTaiClickB implements View.OnClickListener {
    final ReportDongTaiFragment_ fragment;

    public ReportDongTaiClickB(ReportDongTaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onReason1Click();
    }
}
