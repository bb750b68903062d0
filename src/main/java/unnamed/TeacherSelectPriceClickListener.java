/*
 * Price picker handler for the teacher page. Each click calls onSelectPriceClick on the fragment
 * stored at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.TeacherFragment_;

public class TeacherSelectPriceClickListener implements View.OnClickListener {
    final TeacherFragment_ fragment;

    public TeacherSelectPriceClickListener(TeacherFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSelectPriceClick();
    }
}
