/*
 * Forwards any click on its view to the balance fragment's onWithdrawClick, ignoring the view
 * itself.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.BalanceFragment_;

public class BalanceSecondClickListener
        implements View.OnClickListener {
    final BalanceFragment_ fragment;

    public BalanceSecondClickListener(BalanceFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onWithdrawClick();
    }
}
