package com.appyet.metadata;

/**
 * A module of the app: a named page of content.
 */
public class MetadataModule {

    /**
     * Becomes the Module table's primary key, so it must be unique.
     */
    public long Id;
    public String Guid;
    public String Name;
    public String Layout;
}
