/*
 * Wires the annotated WebViewFragment: it loads the URL and title arguments during onCreate, binds
 * the title bar and WebView once the fragment's view exists, and then calls initWebView. onCreate
 * installs this instance's notifier while registering, so that onViewCreated can fire it and reach
 * onViewChanged. The nested builder writes the same keys that loadArguments reads and returns this
 * subclass.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment_ extends WebViewFragment implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
  /**
   * The URL travels under the key "mUrl", not "url"; setUrl writes that key and loadArguments
   * reads it into the url field.
   */
  public static final String ARG_URL = "mUrl";
  public static final String ARG_TITLE = "title";

  public void onCreate(Bundle bundle)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    setupInjection(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public View internalFindViewById(int id)
  {
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The layout from the annotation is inflated only when the parent returns no view.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_webview, container, false);
    return this.rootView;
  }

  public void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  private void setupInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadArguments();
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.viewNotifier.notifyViewChanged(this);
  }

  public static WebViewFragmentBuilder builder()
  {
    return new WebViewFragmentBuilder();
  }

  public void onViewChanged(HasViews viewFinder)
  {
    this.topTitleView = ((TopTitleView)viewFinder.internalFindViewById(R.id.topTitleTv));
    this.webView = ((WebView)viewFinder.internalFindViewById(R.id.webView));
    // initWebView runs only after both fields are bound, because it uses each of them.
    initWebView();
  }

  private void loadArguments()
  {
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      // Absent keys leave url and title null, and those values reach loadUrl and setTitleText
      // unchanged.
      if (arguments.containsKey("mUrl"))
        this.url = arguments.getString("mUrl");
      if (arguments.containsKey("title"))
        this.title = arguments.getString("title");
    }
  }

  public static class WebViewFragmentBuilder extends FragmentBuilder
  {
    public WebViewFragmentBuilder setUrl(String value)
    {
      this.args.putString("mUrl", value);
      return this;
    }

    public WebViewFragmentBuilder setTitle(String value)
    {
      this.args.putString("title", value);
      return this;
    }

    public WebViewFragment buildFragment()
    {
      // Returns this subclass so that its arguments are loaded and its views bound when the
      // fragment is created.
      WebViewFragment_ fragment = new WebViewFragment_();
      fragment.setArguments(this.args);
      return fragment;
    }

    public Object build()
    {
      return buildFragment();
    }
  }
}
