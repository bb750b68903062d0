/*
 * Reports back from the applying page to the teacher application fragment through the submit
 * listener that created it; selection and cancellation both call notifySelected with null, so both
 * outcomes are handled the same way.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;

class ApplyingPageOpenListener implements BaseFragment.SelectListener {
    final ApplyTeacherSubmitListener applyTeacherListener;

    ApplyingPageOpenListener(ApplyTeacherSubmitListener applyTeacherListener) {
        this.applyTeacherListener = applyTeacherListener;
    }

    @Override
    public void onSelected(Object object) {
        this.applyTeacherListener.fragment.notifySelected(null);
    }

    @Override
    public void onCanceled() {
        this.applyTeacherListener.fragment.notifySelected(null);
    }
}
