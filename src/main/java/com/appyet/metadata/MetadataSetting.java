package com.appyet.metadata;

/**
 * The app's settings; the theme's PrimaryBgColor is DARK or LIGHT.
 */
public class MetadataSetting {

    /**
     * Lowercase, so Gson reads the key theme, unlike the capitalised keys elsewhere.
     */
    public Theme theme;

    public static class Theme {

        public String PrimaryBgColor;
    }
}
