package app.core.data.media;

/**
 * One cell of the media grid.
 */
public class MediaItem {

    /**
     * Public fields without defaults; each is null until set.
     */
    public String title;
    /** image, video or audio; null when the metadata gives no known type. */
    public String type;
    public String mediaLink;
    public String imageLink;
    public String cacheKey;
}
