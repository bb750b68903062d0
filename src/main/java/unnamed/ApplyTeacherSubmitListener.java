/*
 * Handles the server reply to a teacher application; on success it opens the applying page in the
 * fragment's activity.
 */
package unnamed;

import com.alvezo.app.mine.ApplyTeacherFragment;
import com.alvezo.app.mine.ApplyingFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class ApplyTeacherSubmitListener implements
        OnReceivedDataListener {
    final ApplyTeacherFragment fragment;

    public ApplyTeacherSubmitListener(ApplyTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        this.handleApplyResult(((AppResponse)obj));
    }

    public void handleApplyResult(AppResponse response) {
        if(response != null && (response.succeeded())) {
            // The new page gets an ApplyingPageOpenListener holding this listener, so its result
            // reaches back to the application fragment; a null or failed response opens nothing.
            new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ApplyingFragment.class)).setManager(this.fragment.getActivity().getSupportFragmentManager()).setSelectListener(new ApplyingPageOpenListener(this)).create().jumpToDefault();
        }
    }
}
