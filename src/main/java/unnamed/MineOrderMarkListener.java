/*
 * Sets the visibility of a MineFragment's orderMarkView from an order-mark response and the stored
 * isHaveOrderMark preference. A count above zero shows the mark and saves the preference as true.
 * Otherwise the mark stays visible only if that preference is already true.
 * MineSelectionRefreshListener clears the preference before it requests again.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.response.mine.OrderMarkResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineOrderMarkListener implements OnReceivedDataListener {
    final MineFragment fragment;

    public MineOrderMarkListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleOrderMark((OrderMarkResponse) obj);
    }

    public void handleOrderMark(OrderMarkResponse ordermarkresponse) {
        // A null or failed response leaves the view and the preference as they are.
        if(ordermarkresponse != null && ordermarkresponse.succeeded())
            if(ordermarkresponse.getData().getCount() != null && ordermarkresponse.getData().getCount().intValue() > 0) {
                fragment.orderMarkView.setVisibility(View.VISIBLE);
                fragment.getPerf().putBoolean(R.string.isHaveOrderMark, true);
            } else
            // no new marks: keep showing a mark that was stored earlier
            if(fragment.getPerf().getBoolean(R.string.isHaveOrderMark))
                fragment.orderMarkView.setVisibility(View.VISIBLE);
            else
                fragment.orderMarkView.setVisibility(View.GONE);
    }
}
