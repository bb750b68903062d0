/*
 * Ties a login fragment to a view so that each tap starts the fragment's WeChat login step; it
 * keeps no state beyond the fragment given at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginFragment_;

/**
 * Forwards every click on its view to onWechatLoginClick and ignores the view.
 */
public class WechatLoginClickListener
        implements View.OnClickListener {
    final LoginFragment_ fragment;

    public WechatLoginClickListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onWechatLoginClick();
    }
}
