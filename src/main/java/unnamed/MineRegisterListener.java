/*
 * Data listener for a MineFragment that casts the received object to RegisterResponse and passes
 * it to handleRegister. Its body is empty, so a received response changes nothing.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineRegisterListener implements OnReceivedDataListener {
    final MineFragment fragment;

    public MineRegisterListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleRegister((RegisterResponse) obj);
    }

    public void handleRegister(RegisterResponse registerresponse) {
    }
}
