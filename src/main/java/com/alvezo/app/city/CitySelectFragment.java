/*
 * Screen whose back button removes this fragment, ignoring taps that ClickGuard reports as too
 * fast.
 */
package com.alvezo.app.city;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_city_select)
public class CitySelectFragment extends QiuFragment {
    @Click(R.id.backBtn)
    public void onCloseClicked() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }
}
