/*
 * Click listener that passes the clicked view's tag to openPhotoReview on the held
 * MineDetailFragment as an int.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineDetailFragment;

public class MineDetailTabClick implements View.OnClickListener {
    final MineDetailFragment fragment;

    public MineDetailTabClick(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a non-null Integer; otherwise the cast or unboxing throws.
        fragment.openPhotoReview(((Integer) view.getTag()).intValue());
    }
}
