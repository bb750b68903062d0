/*
 * Click listener that turns a tap on the discount page's back button into the fragment's back
 * action, holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.PreferentialFragment_;

/**
 * Routes clicks to the fragment's back handler; the clicked view is unused.
 */
public class PreferentialBackClickListener implements View.OnClickListener {
    final PreferentialFragment_ fragment;
    public PreferentialBackClickListener(PreferentialFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap makes the same call; the view is not read.
        fragment.onBackClicked();
    }
}
