/*
 * Shows the what's-new HTML page bundled in the app's assets, in a WebView created in code. Links
 * open inside it, and downloads go to WhatsNewDownloadListener.
 */
package com.appyet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.WhatsNewDownloadListener;

import com.appyet.context.ApplicationContext;

/**
 * Shows the what's-new page shipped with the app.
 */
public class WhatsNewActivity extends Activity {

    public static final String WHATS_NEW_URL = "file:///android_asset/html/whatsnew.html";

    public WebView webView;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(WhatsNewActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Without a WebViewClient, a tapped link would be handed to an outside app instead of
        // loading here.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WhatsNewDownloadListener(this));
        webView.loadUrl(WHATS_NEW_URL);
    }
}
