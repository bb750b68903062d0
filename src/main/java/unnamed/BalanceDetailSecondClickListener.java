/*
 * Forwards any click on its view to the balance detail fragment's onPayInfoTabClick, ignoring
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.BalanceDetailListFragment_;

public class BalanceDetailSecondClickListener implements View.OnClickListener {
    final BalanceDetailListFragment_ fragment;

    public BalanceDetailSecondClickListener(BalanceDetailListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPayInfoTabClick();
    }
}
