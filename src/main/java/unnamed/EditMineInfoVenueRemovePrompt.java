/*
 * Item callback that, for a given position, shows a confirmation dialog on the fragment's activity
 * and gives it a new EditMineInfoVenueRemoveConfirmListener for that position, so the deletion
 * happens only through that listener's click.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoVenueRemovePrompt implements AppointmentAcceptCallback {
    final EditMineInfoFragment fragment;

    public EditMineInfoVenueRemovePrompt(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        DialogUtil.showConfirmDialog("确定该场馆不是您常去场馆吗？", "确定",
                "是常去场馆", fragment.getActivity(),
                new EditMineInfoVenueRemoveConfirmListener(this, position));
    }
}
