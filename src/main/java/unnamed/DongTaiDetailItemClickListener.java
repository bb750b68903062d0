/*
 * Routes item clicks on an AdapterView to the fragment's onCommentItemClick, passing only the
 * position and ignoring the clicked view and the id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.circle.DongTaiDetailFragment_;

public class DongTaiDetailItemClickListener implements AdapterView.OnItemClickListener {
    final DongTaiDetailFragment_ fragment;

    public DongTaiDetailItemClickListener(DongTaiDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For a ListView with header views, this position counts the headers too.
        fragment.onCommentItemClick(position);
    }
}
