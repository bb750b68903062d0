/*
 * Select listener that takes one selected path and delivers it to the take-photo fragment in the
 * form its chooseList flag asks for. With chooseList set, a path such as /x.jpg arrives as a
 * one-element list [/x.jpg]; otherwise the string itself is passed. The data must be a String, and
 * a cancel does nothing.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

public class TakePhotoSingleSelectCallback implements BaseFragment.SelectListener {
    final TakePhotoFragment fragment;

    public TakePhotoSingleSelectCallback(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        this.selectPath((String) data);
    }

    public void selectPath(String path) {
        if (fragment.chooseList) {
            ArrayList list = new ArrayList();
            list.add(path);
            fragment.notifySelected(list);
        } else {
            fragment.notifySelected(path);
        }
    }

    @Override
    public void onCanceled() {
    }
}
