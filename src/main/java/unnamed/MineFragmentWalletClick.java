/*
 * Click listener that calls onFriendsClick on the held MineFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineFragment_;

public class MineFragmentWalletClick implements View.OnClickListener {
    final MineFragment_ fragment;

    public MineFragmentWalletClick(MineFragment_ minefragment_) {
        fragment = minefragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onFriendsClick();
    }
}
