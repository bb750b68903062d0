package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectPriceFragment_;

/**
 * Click listener that calls the fragment's cancelPanel for any click on its view.
 */
public class PriceCancelClickListener implements View.OnClickListener {
	final SelectPriceFragment_ fragment;
	public PriceCancelClickListener(final SelectPriceFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.cancelPanel();
	}
}
