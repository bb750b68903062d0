package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderCenterFragment_;

/**
 * Click handler that closes the order center fragment (OrderCenterFragment_) through closeFragment
 * when its view is tapped; the view is ignored.
 */
public class OrderCenterClickEListener implements View.OnClickListener {
    final OrderCenterFragment_ fragment;

    public OrderCenterClickEListener(OrderCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.closeFragment();
    }
}
