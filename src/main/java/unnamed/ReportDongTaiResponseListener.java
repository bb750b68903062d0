/*
 * Handles the reply to a report request. On success it shows the fragment's success layout and
 * relabels its confirm button 确定.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.ReportDongTaiFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class ReportDongTaiResponseListener implements OnReceivedDataListener {
    final ReportDongTaiFragment fragment;

    public ReportDongTaiResponseListener(ReportDongTaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        // The data must be an AppResponse, or the cast throws.
        handleReportResponse((AppResponse) data);
    }

    public void handleReportResponse(AppResponse response) {
        // A null or unsuccessful reply leaves the screen unchanged.
        if(response != null && response.succeeded()) {
            fragment.successLayout.setVisibility(View.VISIBLE);
            fragment.confirmButton.setText("确定");
        }
    }
}
