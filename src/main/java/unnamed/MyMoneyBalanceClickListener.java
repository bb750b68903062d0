/*
 * Click listener that hands every click from a MyMoneyFragment_ view to that fragment's
 * onBalanceClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MyMoneyFragment_;

/**
 * Routes a click to the fragment's balance handler; the clicked view is ignored.
 */
public class MyMoneyBalanceClickListener implements View.OnClickListener {

    final MyMoneyFragment_ fragment;

    public MyMoneyBalanceClickListener(MyMoneyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBalanceClick();
    }
}
