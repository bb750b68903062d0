package unnamed;

import android.view.View;

import com.alvezo.app.circle.OprateDongtaiFragment_;

/**
 * Sends taps on the bound view to the fragment's share handler.
 */
public class OprateDongtaiClickD implements View.OnClickListener {
    final OprateDongtaiFragment_ fragment;

    public OprateDongtaiClickD(OprateDongtaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onShareWechatClick();
    }
}
