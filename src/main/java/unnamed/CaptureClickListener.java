/*
 * Handles taps on the photo grid's capture cell by reporting item 0 to the adapter's callback.
 */
package unnamed;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {

    final PhotoSelectAdapter adapter;

    CaptureClickListener(PhotoSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemClick(0);
    }
}
