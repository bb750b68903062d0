package unnamed;

import android.view.View;

import com.alvezo.app.circle.OprateDongtaiFragment_;

/**
 * Sends taps on the bound view to the fragment's cancel handler.
 */
public class OprateDongtaiClickB implements View.OnClickListener {
    final OprateDongtaiFragment_ fragment;

    public OprateDongtaiClickB(OprateDongtaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick();
    }
}
