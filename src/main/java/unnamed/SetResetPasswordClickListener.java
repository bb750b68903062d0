/*
 * Settings-page handler for the password entry, bound to one fragment at construction. The clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetResetPasswordClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetResetPasswordClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// A click on this entry opens the update password screen.
		fragment.openUpdatePassword();
	}
}
