/*
 * Refreshes the my-friends list whenever the view it is attached to is clicked. The clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.MyFriendsListFragment_;

public class MyFriendsClickListener implements View.OnClickListener {
    private final MyFriendsListFragment_ fragment;

    public MyFriendsClickListener(MyFriendsListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRefresh();
    }
}
