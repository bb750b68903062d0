package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineFragment_;

/**
 * Click listener that calls onOrderCenterClick on the held fragment for any view.
 */
public class MineFragmentBackClick implements View.OnClickListener {
    final MineFragment_ fragment;

    public MineFragmentBackClick(MineFragment_ minefragment_) {
        fragment = minefragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onOrderCenterClick();
    }
}
