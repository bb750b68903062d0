/*
 * Error callback for TeacherFragment that takes no action on the PeonyError, leaving the
 * fragment's views and editable flag untouched.
 */
package unnamed;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class TeacherUpdateErrorListener implements OnReceivedErrorListener {
    final TeacherFragment fragment;

    public TeacherUpdateErrorListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
