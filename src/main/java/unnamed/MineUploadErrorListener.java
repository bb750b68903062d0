/*
 * Error listener bound to a MineFragment whose onReceivedError has an empty body, so errors passed
 * to it show nothing.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MineUploadErrorListener implements OnReceivedErrorListener {
    final MineFragment fragment;

    public MineUploadErrorListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
