package app.core.data.media;

import java.util.ArrayList;

/**
 * The media items of one module.
 */
public class MediaList {

    /**
     * Starts empty rather than null, so callers can add at once.
     */
    public ArrayList<MediaItem> items = new ArrayList<MediaItem>();
}
