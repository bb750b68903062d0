/*
 * Forwards any click on its view to the application fragment's onProjectClick, ignoring the view
 * itself.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.ApplyTeacherFragment_;

public class ApplyTeacherThirdClickListener
        implements View.OnClickListener {
    final ApplyTeacherFragment_ fragment;

    public ApplyTeacherThirdClickListener(ApplyTeacherFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onProjectClick();
    }
}
