package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetPasswordClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetPasswordClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// A click on this entry opens the update password screen.
		fragment.openUpdatePassword();
	}
}
