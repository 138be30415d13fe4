/*
 * Loads the app metadata by parsing the asset metadata.json with Gson into a Metadata object.
 * ApplicationContext calls load once at start-up and stops start-up if it throws.
 */
package app.core.helpers;

import com.appyet.context.ApplicationContext;
import com.appyet.metadata.Metadata;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's metadata (modules, their media and the theme) from the shipped data file.
 */
public class MetadataHelper {

    public static final String METADATA_FILE = "metadata.json";

    public final ApplicationContext appContext;

    public MetadataHelper(ApplicationContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Try-with-resources closes the reader whether parsing succeeds or throws. A missing asset or
     * malformed JSON reaches the caller as an exception.
     */
    public Metadata load() throws Exception {
        try (Reader reader = new InputStreamReader(appContext.getAssets().open(METADATA_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Metadata.class);
        }
    }
}
