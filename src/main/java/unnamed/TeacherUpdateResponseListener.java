/*
 * Handles the reply to saving teacher details. On success it calls setVisibilities with GONE and
 * VISIBLE, clears editable and shows a toast; on failure it shows the server message in a dialog;
 * a null reply does nothing.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class TeacherUpdateResponseListener implements OnReceivedDataListener {
    final TeacherFragment fragment;

    public TeacherUpdateResponseListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleUpdateResponse((AppResponse) data);
    }

    public void handleUpdateResponse(AppResponse response) {
        if (response != null && response.succeeded()) {
            TeacherFragment.setVisibilities(fragment, View.GONE, View.VISIBLE);
            fragment.editable = false;
            ToastUtils.show(fragment.getActivity(), "修改成功！");
        } else if (response != null) {
            DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
        }
    }
}
