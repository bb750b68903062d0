/*
 * Click handler that forwards every click, whatever the view, to onGetMoneyClick on the
 * TeachMoneyListFragment_ passed at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.TeachMoneyListFragment_;

public class TeachMoneyListClickListener implements View.OnClickListener {
    final TeachMoneyListFragment_ fragment;

    public TeachMoneyListClickListener(TeachMoneyListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onGetMoneyClick();
    }
}
