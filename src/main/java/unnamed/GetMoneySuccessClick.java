/*
 * Click listener that calls onCompleteClick on the held GetMoneySuccessFragment_ whenever the view
 * it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.GetMoneySuccessFragment_;

public class GetMoneySuccessClick implements View.OnClickListener {
    final GetMoneySuccessFragment_ fragment;

    public GetMoneySuccessClick(GetMoneySuccessFragment_ getmoneysuccessfragment_) {
        fragment = getmoneysuccessfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onCompleteClick();
    }
}
