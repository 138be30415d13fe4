/*
 * Shows the URL from the intent extra and offers it for download. The download button's listener
 * reads the URL and the application context through the static accessors.
 */
package com.appyet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.WebActionDownloadClickListener;

import com.appyet.context.ApplicationContext;
import com.cheap.flights.hawaii.flightsiq.R;

/**
 * Offers the intent's URL for download.
 */
public class WebActionActivity extends Activity {

    public static final String EXTRA_URL = "URL";

    public String url;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(WebActionActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    public static String getUrl(WebActionActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_action);
        // A missing extra leaves url null, and the text view then shows empty text.
        url = getIntent().getStringExtra(EXTRA_URL);
        ((TextView) findViewById(R.id.url)).setText(url);
        findViewById(R.id.download).setOnClickListener(new WebActionDownloadClickListener(this));
    }
}
