/*
 * Click listener for a PerfectUserInfoFragment_. Each click calls the fragment's onBirthdayClick,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.PerfectUserInfoFragment_;

public class PerfectUserInfoBirthdayClickListener
        implements View.OnClickListener {
    final PerfectUserInfoFragment_ fragment;

    public PerfectUserInfoBirthdayClickListener(PerfectUserInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBirthdayClick();
    }
}
