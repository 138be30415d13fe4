package app.core.util;

import app.core.common.CommonUtils;

/**
 * Reports an error that a screen caught.
 */
public class ErrorReporter {

    public static void report(Exception e) {
        // Only writes to the log, under CommonUtils.TAG, with the stack trace.
        CommonUtils.logError(e);
    }
}
