/*
 * WebView client that keeps navigation inside the fragment's webView. Each requested URL is loaded
 * there, and returning true tells the WebView the app has handled it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvezo.app.Reservation.WebViewFragment;

public class FragmentWebViewClient extends WebViewClient {
  final WebViewFragment fragment;

  public FragmentWebViewClient(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    fragment.webView.loadUrl(url);
    return true;
  }
}
