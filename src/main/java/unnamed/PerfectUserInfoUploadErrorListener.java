package unnamed;

import com.alvezo.app.login.PerfectUserInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class PerfectUserInfoUploadErrorListener
        implements OnReceivedErrorListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoUploadErrorListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A network error ends the upload the same way as a failed response: retry dialog,
     * headUploaded false, uploadingHead false.
     */
    @Override
    public void onReceivedError(PeonyError error) {
        DialogUtil.showMessage("头像上传失败，请重试", fragment.getActivity());
        fragment.headUploaded = false;
        fragment.uploadingHead = false;
    }
}
