/*
 * On a successful response, sets the detail fragment's trainingInfoText to 接单 N 次 followed by M
 * 条评论, where N is the order count and M is the comment count from response.data. A null or failed
 * response leaves the text unchanged.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.model.response.ballfriends.BallFriendOrderResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderCountListener implements OnReceivedDataListener {
    private final BallFriendsDetailFragment fragment;

    public OrderCountListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) { handleOrderCountResult((BallFriendOrderResponse) data); }

    public void handleOrderCountResult(BallFriendOrderResponse response) {
        if (response != null && response.succeeded()) {
            fragment.trainingInfoText.setText("接单" + response.data.getOrderNum() + "次  " + response.data.getCommentNum()
                    + "条评论");
        }
    }
}
