/*
 * Screen with one text field whose text is passed on through notifySelected when non-empty; back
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

@EFragment(R.layout.fragment_edit_instrate_layout)
public class EditInstrateFragment extends QiuFragment {

    @ViewById(R.id.instrateEt)
    EditText instrateEt;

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

        // Any non-empty text is accepted as typed, spaces included; an empty field shows a prompt
        // and nothing is passed on.
        if (TextUtils.isEmpty(instrateEt.getText().toString())) {
            DialogUtil.showMessage("亲~ 告诉我们您的兴趣爱好吧，我们会给你推荐您喜欢的哦！",getActivity());
        }else {
            notifySelected(instrateEt.getText().toString());
        }
    }

}
