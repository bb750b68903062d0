/*
 * Forwards any click on its view to the appraisal order fragment's onCloseClick, ignoring the view
 * itself.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.AppraisalOrderFragment_;

public class AppraisalOrderClickListener
        implements View.OnClickListener {
    final AppraisalOrderFragment_ fragment;

    public AppraisalOrderClickListener(AppraisalOrderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCloseClick();
    }
}
