/*
 * Click listener that calls goBack on the held MineDetailFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineDetailFragment_;

public class MineDetailEditClick implements View.OnClickListener {
    final MineDetailFragment_ fragment;

    public MineDetailEditClick(MineDetailFragment_ minedetailfragment_) {
        fragment = minedetailfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
