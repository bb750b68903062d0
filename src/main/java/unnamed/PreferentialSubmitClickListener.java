/*
 * Forwards a click on the view it is attached to onSubmitClick of the preferential fragment it
 * holds, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.PreferentialFragment_;

public class PreferentialSubmitClickListener implements View.OnClickListener {
    final PreferentialFragment_ fragment;
    public PreferentialSubmitClickListener(PreferentialFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick();
    }
}
