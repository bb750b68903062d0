/*
 * Click listener for a PerfectUserInfoFragment_. Each click calls the fragment's onHeadClick,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.PerfectUserInfoFragment_;

public class PerfectUserInfoGenderClickListener
        implements View.OnClickListener {
    final PerfectUserInfoFragment_ fragment;

    public PerfectUserInfoGenderClickListener(PerfectUserInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onHeadClick();
    }
}
