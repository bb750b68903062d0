package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment_;

public class OrderDetailBallFriendClickListener implements View.OnClickListener {
	final OrderDetailFragment_ fragment;
	public OrderDetailBallFriendClickListener(final OrderDetailFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Every click on this view goes to the fragment's onBallFriendClick.
		fragment.onBallFriendClick();
	}
}
