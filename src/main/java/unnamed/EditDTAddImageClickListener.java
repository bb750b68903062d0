/*
 * Click listener for the dynamic editing page; the fragment is fixed at construction and is not
 * null-checked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.EditDTFragment_;

/**
 * Sends taps on the bound view to the fragment's add handler.
 */
public class EditDTAddImageClickListener implements View.OnClickListener {
    final EditDTFragment_ fragment;

    public EditDTAddImageClickListener(EditDTFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so each bound view opens the same add flow.
        fragment.openAddDongtai();
    }
}
