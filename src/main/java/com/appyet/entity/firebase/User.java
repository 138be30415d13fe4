package com.appyet.entity.firebase;

/**
 * A user record of the document store.
 */
public class User {

    /**
     * Callers only read these; no setters are given.
     */
    private String name;
    private String email;
    private String coverUri;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCoverUri() {
        return coverUri;
    }
}
