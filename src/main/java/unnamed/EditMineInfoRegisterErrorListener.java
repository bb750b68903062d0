/*
 * Error callback bound to EditMineInfoFragment; onReceivedError ignores its PeonyError and makes
 * no call, so the fragment stays in its current state.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditMineInfoRegisterErrorListener implements OnReceivedErrorListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoRegisterErrorListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
