/*
 * Forwards every click on the view it is attached to into the given fragment's onCloseClicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.city.CitySelectFragment_;

public class CitySelectClickListener implements View.OnClickListener {

    final CitySelectFragment_ fragment;

    public CitySelectClickListener(CitySelectFragment_ fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
       fragment.onCloseClicked();
    }


}
