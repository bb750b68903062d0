package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error callback that ignores the error; nothing on the fragment changes.
 */
public class MineErrorListener2 implements OnReceivedErrorListener {
    final MineFragment fragment;

    public MineErrorListener2(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
