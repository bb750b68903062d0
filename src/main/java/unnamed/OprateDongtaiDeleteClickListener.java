package unnamed;

import android.view.View;

import com.alvezo.app.circle.OprateDongtaiFragment_;

/**
 * Sends taps on the delete/report button to onShareCircleClick, which selects choice 1 (the choice
 * DongTaiDetailMoreOptionListener takes as delete or report).
 */
public class OprateDongtaiDeleteClickListener implements View.OnClickListener {
    final OprateDongtaiFragment_ fragment;

    public OprateDongtaiDeleteClickListener(OprateDongtaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onShareCircleClick();
    }
}
