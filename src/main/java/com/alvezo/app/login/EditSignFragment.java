/*
 * Screen for editing a signature: save passes any non-empty text on through notifySelected, back
 * removes the screen, and both buttons ignore fast repeat taps.
 */
package com.alvezo.app.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_edit_sign_layout)
public class EditSignFragment extends QiuFragment {

    @ViewById(R.id.signEt)
    EditText signEt;

    @Click(R.id.backBtn)
    public void onBackClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        remove();
    }

    @Click(R.id.saveBtn)
    public void onSaveClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Only an empty field is rejected, with a prompt; text of only spaces still counts as
        // non-empty and is passed on unchanged.
        if (TextUtils.isEmpty(signEt.getText().toString())) {
            DialogUtil.showMessage("亲~ 写一个个性的签名吧！",getActivity());
        }else {
            notifySelected(signEt.getText().toString());
        }

    }
}
