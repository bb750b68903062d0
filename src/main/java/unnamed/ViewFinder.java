package unnamed;

import android.view.View;

/**
 * Something whose views can be looked up by id, such as a generated fragment or activity. Generic
 * like Activity.findViewById, which implements it there; fragments implement it returning View.
 */
public interface ViewFinder {

    <T extends View> T findViewById(int id);
}
