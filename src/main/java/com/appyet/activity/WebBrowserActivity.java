/*
 * Shows the URL extra in a WebView created in code and hands any download the page starts to
 * WebBrowserDownloadListener. ApplicationContext.openUrl starts this screen with the URL in
 * EXTRA_URL.
 */
package com.appyet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.WebBrowserDownloadListener;

import com.appyet.context.ApplicationContext;

/**
 * The in-app browser: shows the intent's URL and keeps the links it follows inside.
 */
public class WebBrowserActivity extends Activity {

    public static final String EXTRA_URL = "URL";

    public WebView webView;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(WebBrowserActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // A plain WebViewClient makes the WebView load followed links itself instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WebBrowserDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
