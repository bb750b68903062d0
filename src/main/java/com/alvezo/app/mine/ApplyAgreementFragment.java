/*
 * Shows an agreement web page. On confirmation it stores a preference flag and moves on to the
 * ApplyTeacherFragment page, with a select listener built around this fragment. The WebView is
 * configured and starts loading once the views are bound, and its WebViewClient is set after the
 * load is requested.
 */
package com.alvezo.app.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.AfterViews;
import unnamed.ApplyAgreementSelectListener;
import unnamed.ApplyAgreementWebViewClient;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_apply_teacher_agreement)
public class ApplyAgreementFragment extends QiuFragment {

    @ViewById(R.id.webView)
    public WebView agreementWebView;

    @AfterViews
    void setupWebView() {
        WebSettings webSettings = agreementWebView.getSettings();
        // A wide viewport combined with overview mode lays the page out at its own width, then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        agreementWebView.requestFocusFromTouch();

        String host = getActivity().getResources().getString(R.string.host);
        String url = "http://" + host + "/policy/register_star";

        //加载需要显示的网页
        agreementWebView.loadUrl(url);

        //设置WebViewClient
        agreementWebView.setWebViewClient(new ApplyAgreementWebViewClient(this));
    }


    @Click(R.id.doAgreementBtn)
    public void onApplyClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The flag is written before the next page opens, so it is stored whatever happens on that
        // page.
        getPerf().putBoolean(R.string.is_agreement_apply, true);
        new FragmentPageBuilder()
                .setPage(FragmentFactory.create(ApplyTeacherFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new ApplyAgreementSelectListener(this))
                .create()
                .jumpToDefault();
    }

}
