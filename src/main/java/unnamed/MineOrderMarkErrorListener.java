/*
 * Error callback for a request made from MineFragment. Its handler has an empty body, so an error
 * changes nothing on screen.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error callback that ignores the error; nothing on the fragment changes.
 */
public class MineOrderMarkErrorListener implements OnReceivedErrorListener {
    final MineFragment fragment;

    public MineOrderMarkErrorListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
