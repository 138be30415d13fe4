/*
 * Opens the translate screen with a page URL in the URL extra. The tests check that the chosen
 * target language is kept for the next opening, and that the button launches the in-app browser
 * with a translator address that wraps the encoded page URL.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.cheap.flights.hawaii.flightsiq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    private static TranslateActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("URL", url);
        return Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
    }

    @Test
    public void chosenLanguageLastsAndTheButtonOpensTheTranslator() {
        TranslateActivity activity = open("https://example.com/deals?to=HNL&from=LAX");
        ((Spinner) activity.findViewById(R.id.language)).setSelection(2);
        // Idling delivers the spinner's selection callback, and the choice is then stored.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.translate).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The page URL is percent-encoded as a whole, so its ?, & and = cannot leak into the outer
        // query; spinner position 2 maps to code de.
        assertEquals("http://translate.google.com/translate?sl=auto&tl=de&u=https%3A%2F%2Fexample.com%2Fdeals%3Fto%3DHNL%26from%3DLAX",
                browser.getStringExtra("URL"));
        // Result code 1 is set before the screen finishes.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        TranslateActivity again = open("https://example.com/");
        assertEquals(2, ((Spinner) again.findViewById(R.id.language)).getSelectedItemPosition());
        assertEquals("de", TranslateActivity.getLanguage(again));
    }

    @Test
    public void failureShowsTheStandardError() {
        // A null URL makes the click fail, and the failure is reported by a toast rather than a
        // crash.
        TranslateActivity activity = open(null);
        activity.findViewById(R.id.translate).performClick();
        assertEquals(activity.getString(R.string.standard_error_message), ShadowToast.getTextOfLatestToast());
    }
}
