/*
 * Click listener for a PerfectUserInfoFragment_. Each click calls the fragment's onNextClick, and
 * the clicked view is not looked at.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.PerfectUserInfoFragment_;

public class PerfectUserInfoAvatarClickListener
        implements View.OnClickListener {
    final PerfectUserInfoFragment_ fragment;

    public PerfectUserInfoAvatarClickListener(PerfectUserInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNextClick();
    }
}
