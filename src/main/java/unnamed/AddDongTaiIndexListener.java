/*
 * Item-click callback that ignores the clicked index and, on every click, asks AddDongTaiFragment
 * to start the camera for the held fragment.
 */
package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment;

public class AddDongTaiIndexListener implements AppointmentAcceptCallback {

    final AddDongTaiFragment fragment;

    public AddDongTaiIndexListener(AddDongTaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index) {
        AddDongTaiFragment.startCamera(fragment);
    }

}
