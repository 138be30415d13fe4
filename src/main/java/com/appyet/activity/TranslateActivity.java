/*
 * Lets the user pick a translation language, then translate the page named by the URL extra. The
 * spinner is filled from the translation_language_names array. It starts at the index saved in the
 * default preferences under SETTINGS_TRANSLATE_LANGUAGEV3, or at 0 when none is saved. Separate
 * listeners handle selection and the translate button, reaching url and language through the
 * static accessors.
 */
package com.appyet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.listeners.TranslateClickListener;
import app.listeners.TranslateLanguageSelectedListener;

import com.appyet.context.ApplicationContext;
import com.cheap.flights.hawaii.flightsiq.R;

/**
 * Picks a language and opens the page of the intent's URL through the translator.
 */
public class TranslateActivity extends Activity {

    public static final String EXTRA_URL = "URL";

    public String url;
    /**
     * Null until setLanguage is called.
     */
    public String language;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(TranslateActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    public static String getLanguage(TranslateActivity activity) {
        return activity.language;
    }

    public static void setLanguage(TranslateActivity activity, String language) {
        activity.language = language;
    }

    public static String getUrl(TranslateActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translate);
        url = getIntent().getStringExtra(EXTRA_URL);

        Spinner spinner = findViewById(R.id.language);
        // Spinner positions follow the resource array's entries, so a saved index points into this
        // array.
        ArrayAdapter<CharSequence> languages = ArrayAdapter.createFromResource(this, R.array.translation_language_names, android.R.layout.simple_spinner_item);
        languages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(languages);
        // The index saved by TranslateLanguageSelectedListener.
        String saved = PreferenceManager.getDefaultSharedPreferences(this).getString("SETTINGS_TRANSLATE_LANGUAGEV3", "0");
        // The preference holds the index as a string and is parsed here. For example, "2" selects
        // the third name, and the default "0" selects the first.
        spinner.setSelection(Integer.parseInt(saved));
        spinner.setOnItemSelectedListener(new TranslateLanguageSelectedListener(this));
        findViewById(R.id.translate).setOnClickListener(new TranslateClickListener(this));
    }
}
