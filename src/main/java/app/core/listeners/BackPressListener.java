package app.core.listeners;

/**
 * A fragment that sees the back key before its activity.
 */
public interface BackPressListener {

    /** Returns true when the back press was consumed. */
    boolean onBackPressed();
}
