/*
 * Adapts a fragment to ViewSupport.ViewSource by calling fragment.getView() on every request. The
 * result is therefore null whenever the fragment currently has no view.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

class FragmentViewProvider implements ViewSupport.ViewSource {
    final FragmentContainer owner;
    final Fragment fragment;

    FragmentViewProvider(FragmentContainer owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        return fragment.getView();
    }
}
