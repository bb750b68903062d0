/*
 * Error callback for the report request of the report fragment; onReceivedError does nothing, so
 * the report screen stays as it was.
 */
package unnamed;

import com.alvezo.app.circle.ReportDongTaiFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ReportDongTaiErrorListener implements OnReceivedErrorListener {
    final ReportDongTaiFragment fragment;

    public ReportDongTaiErrorListener(ReportDongTaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
