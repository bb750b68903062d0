/*
 * Confirm-button handler for the teacher page. Each click calls onConfirmClick on the fragment
 * stored at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.TeacherFragment_;

public class TeacherConfirmClickListener implements View.OnClickListener {
    final TeacherFragment_ fragment;

    public TeacherConfirmClickListener(TeacherFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onConfirmClick();
    }
}
