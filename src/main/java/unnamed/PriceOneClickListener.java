package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectPriceFragment_;

/**
 * Click listener that calls the fragment's selectPriceOne for any click on its view.
 */
public class PriceOneClickListener implements View.OnClickListener {
	final SelectPriceFragment_ fragment;
	public PriceOneClickListener(final SelectPriceFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.selectPriceOne();
	}
}
