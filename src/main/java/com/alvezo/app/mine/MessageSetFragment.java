/*
 * Settings screen with three toggles. The message toggle stores its state in preferences and turns
 * the push agent on or off, while the audio and shake toggles only show a toast. initToggles sets
 * up the switches and listeners, and onToggle dispatches by comparing the reporting view with each
 * field.
 */
package com.alvezo.app.mine;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.widget.switchView.ToggleButton;
import com.umeng.message.PushAgent;

import unnamed.ToastUtils;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_set_message)
public class MessageSetFragment extends QiuFragment implements ToggleButton.OnToggleChanged {
    @ViewById(value = R.id.toggleBtn1) ToggleButton messageToggle;
    @ViewById(value = R.id.toggleBtn2) ToggleButton audioToggle;
    @ViewById(value = R.id.toggleBtn3) ToggleButton shakeToggle;


    @AfterViews
        void initToggles() {
        // Each switch is flipped once before any listener is attached, so these flips never reach
        // onToggle.
        messageToggle.toggle();
        audioToggle.toggle();
        shakeToggle.toggle();
        messageToggle.setOnToggleChanged(this);
        audioToggle.setOnToggleChanged(this);
        shakeToggle.setOnToggleChanged(this);
        // A missing preference counts as enabled, so the message toggle starts on until it is
        // switched off.
        if(getPerf().getBoolean(R.string.message_push_enable, true)) {
            messageToggle.setToggleOn();
        } else {
            messageToggle.setToggleOff();
        }
    }

    @Click(value = R.id.backBtn)
    public void onBackClick() {
        remove();
    }

    @Override
    public void onToggle(boolean on, View view) {
        // Identity comparison against the bound fields; a view that matches none of them is
        // ignored.
        if(view == messageToggle) {
            PushAgent mPushAgent = PushAgent.getInstance(getActivity());
            if(on) {
                ToastUtils.show(getActivity(), "message on");
                getPerf().putBoolean(R.string.message_push_enable, true);
                // enable and onAppStart run only when push is currently disabled, and disable runs
                // only when it is enabled, so repeated toggles in one direction make no push
                // calls.
                if(!mPushAgent.isEnabled()) {
                    mPushAgent.enable();
                    mPushAgent.onAppStart();
                }
            } else {
                ToastUtils.show(getActivity(), "message off");
                getPerf().putBoolean(R.string.message_push_enable, false);
                if(mPushAgent.isEnabled()) {
                    mPushAgent.disable();
                }
            }
        } else if(view == audioToggle) {
            // Audio and shake changes are not saved anywhere; only a toast is shown.
            if(on) {
                ToastUtils.show(getActivity(), "audio on");
            } else {
                ToastUtils.show(getActivity(), "audio off");
            }
        } else if (view == shakeToggle) {
            if(on) {
                ToastUtils.show(getActivity(), "shake on");
            } else {
                ToastUtils.show(getActivity(), "shake off");
            }
        }
    }

}
