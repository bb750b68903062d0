/*
 * Long-press handler for blacklist rows: it passes the pressed row's position to the fragment's
 * blacklistListView.a and then returns false.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.mine.BlacklistFragment;

public class BlacklistItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BlacklistFragment fragment;

    public BlacklistItemLongClickListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.blacklistListView.a(position);
        // Returning false tells the AdapterView that the long press was not consumed.
        return false;
    }
}
