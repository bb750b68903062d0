/*
 * Applies an hourly price picked in a selector to TeacherFragment: the Integer code is stored in
 * selectedValue and mapped to a label and a numeric price.
 */
package unnamed;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.app.BaseFragment;

public class TeacherPriceSelectListener implements BaseFragment.SelectListener {
    final TeacherFragment fragment;

    public TeacherPriceSelectListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        Integer price = (Integer) data;
        updatePrice(price);
    }

    /**
     * Codes 1 to 4 map to 59, 99, 129 and 199. A null is ignored, and any other code is still
     * stored in selectedValue but leaves the label and price as they were.
     */
    public void updatePrice(Integer price) {
        if (price != null) {
            fragment.selectedValue = price;
            if (fragment.selectedValue == 1) {
                fragment.selectPriceTv.setText("59元/小时");
                fragment.price = 59;
            } else if (fragment.selectedValue == 2) {
                fragment.selectPriceTv.setText("99元/小时");
                fragment.price = 99;
            } else if (fragment.selectedValue == 3) {
                fragment.selectPriceTv.setText("129元/小时");
                fragment.price = 129;
            } else if (fragment.selectedValue == 4) {
                fragment.selectPriceTv.setText("199元/小时");
                fragment.price = 199;
            }
        }
    }

    @Override
    public void onCanceled() {

    }
}
