/*
 * Forwards any click on its view to the agreement fragment's onApplyClick; nothing from the
 * clicked view is passed along.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.ApplyAgreementFragment_;

public class ApplyAgreementClickListener
        implements View.OnClickListener {
    final ApplyAgreementFragment_ fragment;

    public ApplyAgreementClickListener(ApplyAgreementFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onApplyClick();
    }
}
