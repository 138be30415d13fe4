package com.appyet.metadata;

/**
 * A media item of a module. Type is I (image), V (video) or A (audio).
 */
public class MetadataModuleMedia {

    /**
     * Matches the Id of a module.
     */
    public long ModuleId;
    public String Title;
    public String Type;
    public String MediaLink;
    public String ImgLink;
}
