/*
 * Forwards any click on its view to the balance fragment's onBalanceDetailClick, ignoring the view
 * itself.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.BalanceFragment_;

public class BalanceFirstClickListener
        implements View.OnClickListener {
    final BalanceFragment_ fragment;

    public BalanceFirstClickListener(BalanceFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBalanceDetailClick();
    }
}
