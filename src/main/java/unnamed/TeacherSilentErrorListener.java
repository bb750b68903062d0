/*
 * Error callback for TeacherFragment that discards the PeonyError, so a failed request gets no
 * visible reaction from this listener.
 */
package unnamed;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class TeacherSilentErrorListener implements OnReceivedErrorListener {

    final TeacherFragment fragment;

    public TeacherSilentErrorListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }

}
