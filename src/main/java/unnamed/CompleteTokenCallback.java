/*
 * Receives the submit token requested by CompleteDialogListener and submits the finished order for
 * that listener's row position through the order center fragment.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;

class CompleteTokenCallback implements TokenCallback {
    final CompleteDialogListener parent;

    CompleteTokenCallback(CompleteDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTokenReceived(String token) {
        OrderCenterFragment.submitFinishOrder(this.parent.owner.fragment, this.parent.position, token);
    }
}
