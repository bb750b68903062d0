package com.alvezo.app.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.Layout;
import unnamed.OnClick;
import unnamed.ViewById;

@Layout(R.layout.fragment_edit_sign_layout)
public class EditSignFragment extends QiuFragment {

    @ViewById(R.id.signEt)
    EditText signEt;

    @OnClick(R.id.backBtn)
    public void onBackClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        remove();
    }

    @OnClick(R.id.saveBtn)
    public void onSaveClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Only an empty field is rejected; there is no length limit, and the text is sent
        // untrimmed.
        if (TextUtils.isEmpty(signEt.getText().toString())) {
            DialogUtil.showMessage("亲~ 写一个个性的签名吧！",getActivity());
        }else {
            notifySelected(signEt.getText().toString());
        }

    }
}
