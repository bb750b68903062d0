/*
 * Click listener on the price selection page that closes its panel when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectPriceFragment_;

public class PriceShareClickListener implements View.OnClickListener {
	final SelectPriceFragment_ fragment;
	public PriceShareClickListener(final SelectPriceFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Close goes to closePanel, which is separate from cancelPanel.
		fragment.closePanel();
	}
}
