/*
 * Forwards any click on its view to the application fragment's onSubmitClick, ignoring the view
 * itself.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.ApplyTeacherFragment_;

public class ApplyTeacherFirstClickListener
        implements View.OnClickListener {
    final ApplyTeacherFragment_ fragment;

    public ApplyTeacherFirstClickListener(ApplyTeacherFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSubmitClick();
    }
}
