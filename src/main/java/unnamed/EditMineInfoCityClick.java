/*
 * Click listener that calls onGenderClick on the held EditMineInfoFragment_ whenever the view it
 * is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoCityClick implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoCityClick(EditMineInfoFragment_ editMineInfoFragment_) {
        fragment = editMineInfoFragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onGenderClick();
    }
}
