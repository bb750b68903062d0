/*
 * Click listener for the dynamic editing page; the fragment is fixed at construction and is not
 * null-checked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.EditDTFragment_;

/**
 * Sends taps on the bound view to the fragment's clear-image handler.
 */
public class EditDTDeleteClickListener implements View.OnClickListener {
    final EditDTFragment_ fragment;

    public EditDTDeleteClickListener(EditDTFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so each bound view clears the same image.
        fragment.clearImage();
    }
}
