/*
 * Select listener that passes a child page's result to the take-photo fragment, casting it
 * according to the fragment's chooseList flag: an ArrayList when the flag is set, a String
 * otherwise. Data of the other type throws ClassCastException, and a cancel is ignored.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

public class TakePhotoSelectCallback implements BaseFragment.SelectListener<Object> {
    final TakePhotoFragment fragment;

    public TakePhotoSelectCallback(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if (fragment.chooseList) {
            ArrayList list = (ArrayList)data;
            fragment.notifySelected(list);
        } else {
            fragment.notifySelected((String)data);
        }
    }

    @Override
    public void onCanceled() {
    }
}
