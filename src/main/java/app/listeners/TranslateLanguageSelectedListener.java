/*
 * Reacts to a pick in the language list. It maps the chosen position to a language code, stores
 * that code on the translate activity, and saves the position in default shared preferences so the
 * choice persists. Clearing the selection changes nothing.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.appyet.activity.TranslateActivity;
import com.cheap.flights.hawaii.flightsiq.R;

public class TranslateLanguageSelectedListener implements AdapterView.OnItemSelectedListener {

    public final TranslateActivity activity;

    //~ Constructors .................................................................................................................................

    public TranslateLanguageSelectedListener(TranslateActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the translation_language_values array, so the list's entries must
        // be in the same order. A position past the array's end throws
        // ArrayIndexOutOfBoundsException.
        TranslateActivity.setLanguage(activity, activity.getResources().getStringArray(R.array.translation_language_values)[position]);

        // Save translation settings
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(TranslateActivity.getAppContext(activity).preferences.context);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The position is saved as a string, not the language code: position 3 is stored as "3".
        // Any reader of this key must treat it as an index into the same array.
        editor.putString("SETTINGS_TRANSLATE_LANGUAGEV3", String.valueOf(position));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        }
        editor.commit();
    }

    /**
     * Leaves the current language and the saved setting unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
