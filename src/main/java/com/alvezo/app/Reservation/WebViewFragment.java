/*
 * Shows the page at a URL taken from the fragment arguments inside a WebView, under a title also
 * taken from the arguments. The back action steps through the WebView's history before it leaves
 * the fragment.
 */
package com.alvezo.app.Reservation;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.widget.TopTitleView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentWebViewClient;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_webview)
public class WebViewFragment extends QiuFragment {
    @ViewById(value = R.id.webView)
    public WebView webView;
    @ViewById(value = R.id.topTitleTv)
    TopTitleView topTitleView;
    @FragmentArg
    String url;
    @FragmentArg
    String title;

    @AfterViews
    void initWebView() {
        topTitleView.setTitleText(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript and zoom are enabled, and wide viewport together with overview mode starts
        // pages zoomed out to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.requestFocusFromTouch();
        webView.loadUrl(url);
        webView.setWebViewClient(new FragmentWebViewClient(this));
    }

    @Override
    public boolean canFragmentGoback(int i) {
        // While the WebView has history, back moves one page back inside it and returns false;
        // once the history is empty, QiuFragment decides.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            return super.canFragmentGoback(i);
        }
    }
}
