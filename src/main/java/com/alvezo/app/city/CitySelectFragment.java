package com.alvezo.app.city;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import unnamed.OnClick;
import unnamed.Layout;

@Layout(R.layout.fragment_city_select)
public class CitySelectFragment extends QiuFragment {
    @OnClick(R.id.backBtn)
    public void onCloseClicked() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }
}
