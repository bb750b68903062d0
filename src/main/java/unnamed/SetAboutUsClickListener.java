package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetAboutUsClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetAboutUsClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// A click on this entry opens the about us screen.
		fragment.openAboutUs();
	}
}
