package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

/**
 * Click listener that calls the fragment's openMessageSet for any click on its view.
 */
public class SetMessageClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetMessageClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.openMessageSet();
	}
}
