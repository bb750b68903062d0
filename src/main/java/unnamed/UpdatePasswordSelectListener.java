/*
 * Selection callback for UpdatePasswordFragment that casts the selected data to a Bundle, which
 * throws for any other type, and hands it to handleSelection. handleSelection does nothing, and
 * cancelling does nothing either.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.mine.UpdatePasswordFragment;
import com.elvitor.framework.app.BaseFragment;

public class UpdatePasswordSelectListener implements BaseFragment.SelectListener {

    final UpdatePasswordFragment fragment;

    public UpdatePasswordSelectListener(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        Bundle bundle = (Bundle) data;
        handleSelection(bundle);
    }

    public void handleSelection(Bundle data) {
    }

    @Override
    public void onCanceled() {

    }
}
