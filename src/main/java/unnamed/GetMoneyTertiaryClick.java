/*
 * Click listener that calls confirmWithdraw on the held GetMoneyFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.GetMoneyFragment_;

public class GetMoneyTertiaryClick implements View.OnClickListener {
    final GetMoneyFragment_ fragment;

    public GetMoneyTertiaryClick(GetMoneyFragment_ getmoneyfragment_) {
        fragment = getmoneyfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmWithdraw();
    }
}
