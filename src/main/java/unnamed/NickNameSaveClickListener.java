/*
 * Click listener that hands each click from an EditNickNameFragment_ view to that fragment's
 * onSaveClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.EditNickNameFragment_;

/**
 * Forwards every click on its view to onSaveClick and ignores the view.
 */
public class NickNameSaveClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this instance.
     */
    final EditNickNameFragment_ fragment;

    public NickNameSaveClickListener(EditNickNameFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSaveClick();
    }
}
