/*
 * Click listener that hands every click from a MyMoneyFragment_ view to that fragment's
 * onScoreClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MyMoneyFragment_;

/**
 * Routes a click to the fragment's score handler; the clicked view is ignored.
 */
public class MyMoneyScoreClickListener implements View.OnClickListener {
    final MyMoneyFragment_ fragment;

    public MyMoneyScoreClickListener(MyMoneyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onScoreClick();
    }
}
