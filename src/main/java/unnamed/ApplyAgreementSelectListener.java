/*
 * Relays a selection back through the agreement fragment by calling its notifySelected with null,
 * so the selected object is discarded; cancellation is ignored.
 */
package unnamed;

import com.alvezo.app.mine.ApplyAgreementFragment;
import com.elvitor.framework.app.BaseFragment;

public class ApplyAgreementSelectListener
        implements BaseFragment.SelectListener {
    final ApplyAgreementFragment fragment;

    public ApplyAgreementSelectListener(ApplyAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        this.fragment.notifySelected(null);
    }

    @Override
    public void onCanceled() {
    }
}
