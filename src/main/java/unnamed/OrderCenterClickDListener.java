package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderCenterFragment_;

/**
 * Click handler that calls onCanceledTabClick on the order center fragment (OrderCenterFragment_)
 * when its view is tapped; the view itself is ignored.
 */
public class OrderCenterClickDListener implements View.OnClickListener {
    final OrderCenterFragment_ fragment;

    public OrderCenterClickDListener(OrderCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCanceledTabClick();
    }
}
