package app.core.common;

import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Small helpers shared by the screens: error logging and the hash that names cached files.
 */
public class CommonUtils {

    public static final String TAG = "FlightsIQ";

    public static void logError(Exception e) {
        Log.e(TAG, e.toString(), e);
    }

    /** MD5 of the text as 32 hex digits. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
