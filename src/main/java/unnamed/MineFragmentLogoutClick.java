/*
 * Click listener that calls onEditHeadClick on the held MineFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineFragment_;

public class MineFragmentLogoutClick implements View.OnClickListener {
    final MineFragment_ fragment;

    public MineFragmentLogoutClick(MineFragment_ minefragment_) {
        fragment = minefragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onEditHeadClick();
    }
}
