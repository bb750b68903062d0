/*
 * Applies a chosen price option to the teacher application fragment, setting both the label in
 * priceTextView and the numeric price field.
 */
package unnamed;

import com.alvezo.app.mine.ApplyTeacherFragment;
import com.elvitor.framework.app.BaseFragment;

public class ApplyTeacherPriceListener implements
        BaseFragment.SelectListener {
    final ApplyTeacherFragment fragment;

    public ApplyTeacherPriceListener(ApplyTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        // The selected object must be an Integer or null; any other type fails this cast.
        this.showPrice(((Integer)object));
    }

    public void showPrice(Integer selectedPriceIndex) {
        if(selectedPriceIndex != null) {
            // A non-null index is stored even when it matches none of the options below, and then
            // price and label keep their previous values.
            this.fragment.selectedPriceIndex = selectedPriceIndex;
            // Each branch returns once its option is applied; for example, index 3 shows the 129
            // label and sets price to 129.
            if(this.fragment.selectedPriceIndex == 1) {
                this.fragment.priceTextView.setText("59元/小时");
                this.fragment.price = 59;
                return;
            }

            if(this.fragment.selectedPriceIndex == 2) {
                this.fragment.priceTextView.setText("99元/小时");
                this.fragment.price = 99;
                return;
            }

            if(this.fragment.selectedPriceIndex == 3) {
                this.fragment.priceTextView.setText("129元/小时");
                this.fragment.price = 129;
                return;
            }

            if(this.fragment.selectedPriceIndex == 4) {
                this.fragment.priceTextView.setText("199元/小时");
                this.fragment.price = 199;
                return;
            }
        }
    }

    @Override
    public void onCanceled() {
    }
}
