package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderCenterFragment_;

/**
 * Click handler that calls onIngTabClick on the order center fragment (OrderCenterFragment_) when
 * its view is tapped; the view itself is ignored.
 */
public class OrderCenterClickBListener implements View.OnClickListener {
    final OrderCenterFragment_ fragment;

    public OrderCenterClickBListener(OrderCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onIngTabClick();
    }
}
