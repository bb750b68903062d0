/*
 * Screen for editing a nickname: save passes the text on through notifySelected once it is
 * non-empty and at most 20 characters after trimming, and back removes the screen.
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

@EFragment(R.layout.fragment_edit_nickname_layout)
public class EditNickNameFragment extends QiuFragment {

    @ViewById(R.id.nickNameTv)
    EditText nickNameEt;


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
        // Emptiness is tested on the raw text but the limit on the trimmed text, and the untrimmed
        // text is what gets passed on; a 22-character entry with one space at each end passes as
        // 20.
        if (TextUtils.isEmpty(nickNameEt.getText().toString())) {
            DialogUtil.showMessage("亲~ 给自己取个拉风的昵称吧！能提高您的知名度哦！",getActivity());
        }else if (nickNameEt.getText().toString().trim().length()>20){
            DialogUtil.showMessage("亲~ 昵称字数不能超过20哦！",getActivity());
        }else {
            notifySelected(nickNameEt.getText().toString());
        }
    }

}
