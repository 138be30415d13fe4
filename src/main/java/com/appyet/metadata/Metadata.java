package com.appyet.metadata;

import java.util.ArrayList;

/**
 * The app's metadata as the shipped data file holds it.
 */
public class Metadata {

    /**
     * Names match the JSON keys Gson reads; renaming one loses its data.
     */
    public MetadataSetting MetadataSetting;
    public ArrayList<MetadataModule> MetadataModules;
    public ArrayList<MetadataModuleMedia> MetadataModuleMedias;
}
