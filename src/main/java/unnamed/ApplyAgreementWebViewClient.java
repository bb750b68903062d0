/*
 * Keeps link navigation inside the agreement page by loading each requested URL into the
 * fragment's own agreementWebView.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvezo.app.mine.ApplyAgreementFragment;

public class ApplyAgreementWebViewClient extends WebViewClient {
    final ApplyAgreementFragment fragment;

    public ApplyAgreementWebViewClient(ApplyAgreementFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.fragment.agreementWebView.loadUrl(url);
        // Returning true tells the WebView the load was handled here, so its default handling does
        // not run.
        return true;
    }
}
