/*
 * Receives network errors for the teacher application fragment; onReceivedError takes no action,
 * so a failed request leaves the fragment as it was.
 */
package unnamed;

import com.alvezo.app.mine.ApplyTeacherFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ApplyTeacherErrorListener implements OnReceivedErrorListener {
    final ApplyTeacherFragment fragment;

    public ApplyTeacherErrorListener(ApplyTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
