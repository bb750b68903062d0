package com.alvezo.app.circle;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.DeleteDialogAnimListener;
import unnamed.ClickGuard;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Asks to confirm deleting my comment. The delete button selects 1; a tap on the dimmed
 * background fades the dialog out and removes it.
 */
@EFragment(R.layout.fragment_delete_comment_dialog)
public class DeleteCommentDialogFragment extends QiuFragment {

    @ViewById(R.id.alphaLayout)
    View alphaLayout;

    @AfterViews
    void showWithAnimation() {
        fade(0.0f, 1.0f);
    }

    private void fade(float fromAlpha, float toAlpha) {
        alphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(fromAlpha, toAlpha);
        aa.setDuration(350);
        aa.setFillAfter(true);
        // Removes the dialog when the fade out (to alpha 0) ends.
        aa.setAnimationListener(new DeleteDialogAnimListener(this, toAlpha));
        alphaLayout.startAnimation(aa);
    }

    @Click(R.id.deleteBtn)
    public void onDeleteClick() {
        if (!ClickGuard.isFastClick()) {
            notifySelected(1);
        }
    }

    @Click(R.id.alphaLayout)
    public void onBackgroundClick() {
        if (!ClickGuard.isFastClick()) {
            fade(1.0f, 0.0f);
        }
    }
}
