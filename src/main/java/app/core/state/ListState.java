package app.core.state;

import app.core.data.media.MediaItem;

import java.util.ArrayList;

/**
 * The list that was last opened from the grid and the items it displayed.
 */
public class ListState {

    /**
     * Both null until a list is first opened.
     */
    public ArrayList<MediaItem> currentList;
    public ArrayList<MediaItem> displayedItems;
}
