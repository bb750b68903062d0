package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderCenterFragment_;

/**
 * Click handler that calls onCompleteTabClick on the order center fragment (OrderCenterFragment_)
 * when its view is tapped; the view itself is ignored.
 */
public class OrderCenterClickCListener implements View.OnClickListener {
    final OrderCenterFragment_ fragment;

    public OrderCenterClickCListener(OrderCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCompleteTabClick();
    }
}
