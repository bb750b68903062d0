/*
 * Click handler created for one GroundAdapter row; it calls the fragment's
 * groundListListener.onItemClick with the row position captured at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoPhotoDeleteListener implements View.OnClickListener {
    final int position;
    final EditMineInfoFragment.GroundAdapter holder;

    public EditMineInfoPhotoDeleteListener(EditMineInfoFragment.GroundAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The fragment is reached through the adapter, so the listener keeps no fragment reference
        // of its own.
        holder.fragment.groundListListener.onItemClick(position);
    }
}
