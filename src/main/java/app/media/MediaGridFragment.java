/*
 * Shows the media entries attached to one module as a three-column grid of thumbnails with titles,
 * and opens a tapped entry in an outside viewer picked by its media type. onCreate chooses the
 * image decode size from the screen width. onViewCreated reads the module id argument and builds
 * mediaList from the app metadata. onActivityCreated then wires the grid, header spacer,
 * pull-to-refresh, ad container and MediaAdapter around that list, so mediaList must exist before
 * the adapter is made. Scroll callbacks hide or show the activity toolbar and allow
 * pull-to-refresh only at the top, while the lifecycle methods pass start, stop, pause and destroy
 * on to the ad helper.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.data.Module;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;
import com.appyet.view.MultiSwipeRefreshLayout;
import com.appyet.view.ObservableHeaderGridView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.cheap.flights.hawaii.flightsiq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.core.common.CommonUtils;
import app.core.data.media.MediaItem;
import app.core.data.media.MediaList;
import app.core.helpers.AdHelper;
import app.core.helpers.DisplayHelper;
import app.core.helpers.ImageCacheHelper;
import app.core.helpers.MetadataHelper;
import app.core.listeners.BackPressListener;
import app.core.state.ListState;
import app.core.state.ScreenType;

import java.util.ArrayList;
import java.util.List;

import lib.support.util.DisplayUnits;

import tr.xip.errorview.ErrorView;

public class MediaGridFragment extends Fragment implements ObservableScrollViewCallbacks, BackPressListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fallback image shown when an item has no http image link, or when building its image request
     * throws.
     */
    public static final Uri BLANK_IMAGE_URI = Uri.parse("assets://html/pixel.png");
    /**
     * Read from the "ModuleId" argument in onViewCreated and used to look up module.
     */
    public long moduleId;

    public ObservableHeaderGridView gridView;
    public View headerView;
    public ErrorView errorView;
    public MediaAdapter adapter;
    /**
     * Saved and restored under the STATE_PAUSE_ON_* keys; the defaults are false for scroll and
     * true for fling.
     */
    public boolean pauseOnScroll = false;
    public boolean pauseOnFling = true;
    public ApplicationContext appContext;
    /**
     * Points at the same list object as mediaList.items once onActivityCreated has run.
     */
    public ArrayList<MediaItem> items;
    public MetadataModule metadataModule;
    public MainActivity activity;
    public AdHelper adHelper;
    public ViewGroup adContainer;
    /**
     * Decode size given to both image requests built in getView; set once in onCreate from the
     * screen width.
     */
    public com.facebook.l.d.e_2 imageSize;
    public Module module;
    public MediaList mediaList;
    public MultiSwipeRefreshLayout swipeRefresh;
    /**
     * Handler for the delayed task that ends the refresh spinner; it is bound to the looper of the
     * thread that builds the fragment.
     */
    public final Handler handler = new Handler();

    /**
     * Orientation recorded in onActivityCreated and updated on each configuration change; -1 means
     * none has been recorded yet.
     */
    public int lastOrientation = -1;
    /**
     * Marker type the host activity must implement; onAttach throws if it does not.
     */
    public interface HeadlineSelectedListener {
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels and returns -1 if the theme leaves it
     * undefined. Used for the header spacer height and the refresh indicator offset.
     */
    public int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        int actionBarHeight;
        int[] abSzAttr = new int[] { R.attr.actionBarSize };
        TypedArray a = getActivity().obtainStyledAttributes(tv.data, abSzAttr);
        actionBarHeight = a.getDimensionPixelSize(0, -1);
        // Recycling hands the TypedArray back to the system, so it must come after the dimension
        // has been read.
        a.recycle();
        return actionBarHeight;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any failure while wiring the views is logged and swallowed, which leaves the fragment
        // only partly set up.
        try {
            View fragmentView = getView();
            errorView = fragmentView.findViewById(R.id.error_view);

            gridView = fragmentView.findViewById(R.id.media_grid);
            // A blank, clickable header at the start of the grid keeps the first row of cells
            // below the overlaid toolbar. Example: with a 56dp action bar, the layout height is
            // 56dp minus 8dp, or 48dp, and the minimum height is set to 56dp.
            headerView = new View(getActivity());

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getActionBarHeight() - DisplayUnits.dpToPx(appContext, 8));
            headerView.setLayoutParams(params);
            headerView.setMinimumHeight(getActionBarHeight());
            headerView.setClickable(true);
            gridView.addHeaderView(headerView);
            // Routes motion events to onUpOrCancelMotionEvent, which hides or shows the toolbar.
            gridView.setScrollViewCallbacks(this);
            gridView.setVerticalFadingEdgeEnabled(false);
            gridView.setVisibility(View.VISIBLE);
            // Fixed at three columns, which matches the width / 3 image size onCreate picks for
            // non-magazine layouts.
            gridView.setNumColumns(3);

            // Any theme value other than "DARK" gets the light colour. A null PrimaryBgColor
            // throws here and ends setup through the outer catch.
            if (appContext.settings.theme.PrimaryBgColor.equals("DARK")) {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_dark_footer));
            } else {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_light_footer));
            }

            // A transparent cache colour hint keeps the list from drawing a solid colour behind
            // its rows while scrolling.
            gridView.setCacheColorHint(0);

            swipeRefresh = fragmentView.findViewById(R.id.swipe_container);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

            // Example: a start margin of 0px, an end margin of 64px and a 56px action bar give a
            // spinner start of 56px and an end of 120px, so the spinner appears below the toolbar.
            int swipeStart = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_progress_bar_start_margin);
            int swipeDistance = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_progress_bar_end_margin);
            int swipeActionBarHeight = getActionBarHeight();

            // Offset the progresbar
            swipeRefresh.setProgressViewOffset(false, swipeStart + swipeActionBarHeight, swipeActionBarHeight + swipeDistance);
            // Only these two children can start the pull-to-refresh gesture.
            swipeRefresh.setSwipeableChildren(R.id.media_grid, R.id.media_empty_container);

            // Restores the flags written by onSaveInstanceState; if a key is missing, the field
            // keeps its default.
            if (savedInstanceState != null && savedInstanceState.containsKey(STATE_PAUSE_ON_SCROLL)) {
                pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
            }
            if (savedInstanceState != null && savedInstanceState.containsKey(STATE_PAUSE_ON_FLING)) {
                pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
            }

            // Copies the grid's list into the shared list state and ignores taps on position 0,
            // the header spacer.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (position == 0) {
                            return;
                        }

                        if (appContext.moduleManager.currentModule != null) {
                            ListState listState = appContext.listState;
                            listState.currentList = items;
                            listState.displayedItems = mediaList.items;
                        }
                    } catch (Exception e) {
                        CommonUtils.logError(e);
                    }
                }
            });

            // Lets a long press on a grid cell open the fragment's context menu.
            registerForContextMenu(gridView);

            appContext.tracker.trackView("FeedArticleList");
            lastOrientation = getActivity().getResources().getConfiguration().orientation;

            // Any helper left from an earlier view is destroyed before a new one loads into the ad
            // container.
            adContainer = getView().findViewById(R.id.admob_media);
            if (adHelper != null) {
                adHelper.destroy();
            }
            adHelper = new AdHelper(getActivity());
            adHelper.load(adContainer, ScreenType.FeedArticleList);

            // items and the adapter share mediaList.items, so onViewCreated must already have
            // built mediaList.
            items = mediaList.items;
            if (appContext.settings.theme.PrimaryBgColor.equals("DARK")) {
                // R.layout.media goes to ArrayAdapter as its resource, but getView inflates the
                // themed cell layout held in layoutResId instead.
                adapter = new MediaAdapter(getContext(), R.layout.media, mediaList.items, R.layout.media_grid_item2_dark);
            } else {
                adapter = new MediaAdapter(getContext(), R.layout.media, mediaList.items, R.layout.media_grid_item2_light);
            }

            gridView.setAdapter(adapter);

            // A grid holds only one item click listener, so this one takes the place of the
            // listener set above.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MediaItem item = (MediaItem) parent.getItemAtPosition(position);
                    // A position with no item, which gives null here, ends the handler without
                    // doing anything.
                    if (item == null) {
                        return;
                    }
                    // The media link is parsed as it stands and given a wildcard MIME type that
                    // follows the item type; an unknown or null type starts nothing. If no app can
                    // handle the intent, startActivity throws and the error is only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    try {
                        if ("image".equals(item.type)) {
                            intent.setDataAndType(Uri.parse(item.mediaLink), "image/*");
                            startActivity(intent);
                        } else if ("video".equals(item.type)) {
                            intent.setDataAndType(Uri.parse(item.mediaLink), "video/*");
                            startActivity(intent);
                        } else if ("audio".equals(item.type)) {
                            intent.setDataAndType(Uri.parse(item.mediaLink), "audio/*");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        CommonUtils.logError(e);
                    }
                }
            });

            // The error view is hidden only when every earlier step succeeds; an exception skips
            // this line.
            errorView.setVisibility(View.GONE);
        } catch (Exception ex) {
            CommonUtils.logError(ex);
        }
    }

    /**
     * Fails fast with a ClassCastException when the host activity lacks HeadlineSelectedListener;
     * the cast result itself is not kept.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that the activity implements the callback interface
        try {
            HeadlineSelectedListener callback = (HeadlineSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Display data is refreshed before the header is resized, because the action bar height
        // can differ between orientations.
        DisplayHelper.update(getActivity());

        if (newConfig.orientation != lastOrientation) {
            lastOrientation = newConfig.orientation;
        }

        // Landscape and portrait both recompute the same spacer height from the current action bar
        // size; any other orientation value leaves the header unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            headerView.getLayoutParams().height = getActionBarHeight() - DisplayUnits.dpToPx(appContext, 8);
            headerView.setMinimumHeight(getActionBarHeight());
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            headerView.getLayoutParams().height = getActionBarHeight() - DisplayUnits.dpToPx(appContext, 8);
            headerView.setMinimumHeight(getActionBarHeight());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts assume the fragment sits in MainActivity inside an ApplicationContext
        // application; any other host throws ClassCastException.
        appContext = (ApplicationContext) getActivity().getApplicationContext();
        activity = (MainActivity) getActivity();
        setHasOptionsMenu(true);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Example: on a screen 1080 pixels wide, a module that is missing, has no layout or is not
        // CARD_MAGAZINE gets imageSize built from (360, 360); CARD_MAGAZINE gets (1080, 1080).
        if (appContext.moduleManager.currentModule == null || appContext.moduleManager.currentModule.getLayout() == null || !appContext.moduleManager.currentModule.getLayout().equals("CARD_MAGAZINE")) {
            imageSize = new com.facebook.l.d.e_2(width / 3, width / 3);
        } else {
            imageSize = new com.facebook.l.d.e_2(width, width);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater does not apply the root's layout params from
        // XML.
        return inflater.inflate(R.layout.media, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (adHelper != null) {
                adHelper.destroy();
            }

            if (gridView != null) {
                // Clearing the adapter drops the grid's hold on its cells and items.
                gridView.setAdapter(null);
            }
        } catch (Exception ex) {
            CommonUtils.logError(ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adHelper != null) {
            this.adHelper.pause();
        }

        // Marks the app as not visible while this fragment is paused.
        appContext.activityVisible = false;

        if (appContext.listState.currentList != null) {
            int scrollPosition = gridView.getFirstVisiblePosition();

            if (gridView != null && scrollPosition > 0) {
                if (appContext.listState.displayedItems != null && appContext.listState.displayedItems.size() > 0) {
                    if (scrollPosition < appContext.listState.displayedItems.size()) {
                        MediaItem item = appContext.listState.displayedItems.get(scrollPosition);
                        return;
                    }
                }
            }
            ListState media = appContext.listState;
        }
    }

    public void onRefresh() {
        // The posted task ends the refresh one second later.
        handler.postDelayed(new Runnable() {
            public void run() {
                swipeRefresh.setRefreshing(false);
            }
        }, 1000);
    }

    public void onResume() {
        super.onResume();

        // Brings back a toolbar that scrolling hid, before the grid shows again.
        if (activity.isToolbarHidden()) {
            activity.resetToolbar(null, false);
        }

        // A new scroll listener is set on each resume and replaces any earlier one.
        gridView.setOnScrollListener(new MediaScrollListener());
    }

    public void onSaveInstanceState(Bundle outState) {
        // Writes the two flags that onActivityCreated reads back.
        outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
        outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
    }

    public void onStart() {
        super.onStart();
        if (this.adHelper != null) {
            this.adHelper.start();
        }
    }

    public void onStop() {
        super.onStop();
        if (this.adHelper != null) {
            this.adHelper.stop();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // UP hides the toolbar and DOWN shows it; each call acts only when the toolbar state would
        // change, and any other state does nothing.
        if (scrollState == ScrollState.UP) {
            if (activity.isToolbarShown()) {
                activity.hideToolbar(null);
            }
        } else if (scrollState == ScrollState.DOWN) {
            if (!activity.isToolbarShown()) {
                activity.showToolbar(null);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before onActivityCreated and gives 0 if the argument is missing; getArguments()
        // itself must not be null.
        moduleId = getArguments().getLong("ModuleId");
        module = appContext.moduleRepository.getModule(moduleId);

        // Get metadata module
        MetadataHelper metadataHelper = appContext.metadataHelper;
        String guid = module.getGuid();
        MetadataModule metadataModuleTmp = null;
        // Linear search for the first metadata module with the same Guid. If none matches,
        // metadataModule stays null and the media list stays empty.
        for (MetadataModule mm : metadataHelper.appContext.metadata.MetadataModules) {
            if (mm.Guid.equals(guid)) {
                metadataModuleTmp = mm;
                break;
            }
        }
        metadataModule = metadataModuleTmp;

        activity.getSupportActionBar().setTitle(module.getName());

        // Keeps each media entry whose ModuleId equals the module's Id, in metadata order.
        // Example: Type "I" becomes "image" and uses its own media link as the thumbnail; "V" and
        // "A" keep ImgLink; any other or null Type leaves type null, so tapping that cell opens
        // nothing.
        MediaList newMediaList = new MediaList();
        if (metadataModule != null) {
            for (MetadataModuleMedia metadataModuleMedia : appContext.metadata.MetadataModuleMedias) {
                if (metadataModule.Id == metadataModuleMedia.ModuleId) {
                    MediaItem item = new MediaItem();
                    item.imageLink = metadataModuleMedia.ImgLink;
                    item.mediaLink = metadataModuleMedia.MediaLink;
                    item.title = metadataModuleMedia.Title;
                    if (metadataModuleMedia.Type != null) {
                        if (metadataModuleMedia.Type.equals("I")) {
                            item.type = "image";
                            item.imageLink = item.mediaLink;
                        } else if (metadataModuleMedia.Type.equals("V")) {
                            item.type = "video";
                        } else if (metadataModuleMedia.Type.equals("A")) {
                            item.type = "audio";
                        }
                    }
                    newMediaList.items.add(item);
                }
            }
        }
        mediaList = newMediaList;
    }

    private class MediaScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Top edge of the first visible child, or 0 for an empty grid. Example:
            // firstVisibleItem 0 with a top of -12 turns refresh off, and a top of 0 turns it on.
            int topRowVerticalPosition =
                    (view == null || view.getChildCount() == 0) ?
                            0 : view.getChildAt(0).getTop();
            swipeRefresh.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }

    }

    /**
     * Bundle keys shared by onSaveInstanceState and onActivityCreated.
     */
    private static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    private static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";

    /**
     * Turns a grid position into a list index by taking off one full row. Example: with 3 columns,
     * grid position 5 gives index 2.
     */
    public static int adjustPosition(MediaGridFragment fragment, int position) {
        return position - fragment.gridView.getNumColumns();
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    public final void onScrollOffset(int totalOffset) {

    }

    public static void notifyScrollOffset(MediaGridFragment fragment, int totalOffset) {
        // Static entry point that just calls onScrollOffset, which has an empty body.
        fragment.onScrollOffset(totalOffset);
    }

    @Override
    public boolean onBackPressed() {
        // Requires adHelper to be set; it is only created in onActivityCreated. Returning false
        // leaves back handling to the caller.
        adHelper.handleBackPressed();
        return false;
    }

    /**
     * Stored in each cell's tag, so recycled cells skip the findViewById lookups.
     */
    public class MediaViewHolder {
        public SimpleDraweeView thumbnail;
        public TextView title;
    }

    public class MediaAdapter extends ArrayAdapter<MediaItem> {

        public ApplicationContext appContext;
        public LayoutInflater inflater;
        public int layoutResId;

        public MediaAdapter(Context context, int resId, List<MediaItem> items, int layout) {
            super(context, resId, items);
            // The context is used only for the super call and to get the application context.
            appContext = (ApplicationContext) context.getApplicationContext();
            layoutResId = layout;
            inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DisplayUnits.dpToPx(context, 6);
        }

        /**
         * Reuses convertView and its tagged holder when one is given; otherwise it inflates
         * layoutResId and tags a new holder.
         */
        public View getView(final int position, View convertView, final ViewGroup parent) {
            MediaViewHolder holder = null;
            try {

                if (convertView == null) {
                    convertView = inflater.inflate(layoutResId, null, false);
                    holder = new MediaViewHolder();
                    holder.thumbnail = convertView.findViewById(R.id.media_item_thumb);
                    holder.title = convertView.findViewById(R.id.media_item_title);
                    convertView.setTag(holder);
                } else {
                    holder = (MediaViewHolder) convertView.getTag();
                }

                MediaItem item = this.getItem(position);
                try {

                    holder.thumbnail.setVisibility(View.VISIBLE);
                    // Only links that start with "http" get an image request; any other link shows
                    // the blank pixel.
                    if (item.imageLink != null && item.imageLink.startsWith("http")) {
                        Uri uriThumbnail = Uri.parse(item.imageLink);
                        ImageCacheHelper imageCache = appContext.imageCache;
                        // The hash of the image link is worked out once and stored on the item, so
                        // later binds of the same item reuse it.
                        if (item.cacheKey == null) {
                            String url = item.imageLink;
                            if (url != null) {
                                item.cacheKey = CommonUtils.hash(url);
                            }
                        }
                        String cacheKey = item.cacheKey;

                        // Cached copy first, then the original link
                        ImageRequestBuilder requestBuilderCached = ImageRequestBuilder.a(imageCache.getCachedUri(cacheKey));
                        // Both builders get the same settings and the same imageSize, so the
                        // cached copy and the link are requested at one size.
                        requestBuilderCached.h = false;
                        requestBuilderCached.g = false;
                        requestBuilderCached.c = imageSize;
                        com.facebook.l.o.b_2 requestCached = requestBuilderCached.a();

                        ImageRequestBuilder requestBuilderThumbnail = ImageRequestBuilder.a(uriThumbnail);
                        requestBuilderThumbnail.h = false;
                        requestBuilderThumbnail.g = false;
                        requestBuilderThumbnail.c = imageSize;
                        com.facebook.l.o.b_2[] requests = {requestCached, requestBuilderThumbnail.a()};

                        com.facebook.i.c.e_2 controllerBuilder = com.facebook.i.a.a.b_2.a();
                        controllerBuilder.a(requests);
                        ((com.facebook.i.a.a.d_2) controllerBuilder).n = true;
                        ((com.facebook.i.a.a.d_2) controllerBuilder).q = holder.thumbnail.getController();
                        com.facebook.i.c.b_2 controller = controllerBuilder.a();
                        holder.thumbnail.setController(controller);
                    } else {
                        holder.thumbnail.setImageURI(BLANK_IMAGE_URI);
                    }
                } catch (Exception ex) {
                    // If building the request fails, the cell shows the blank pixel and its title
                    // is still bound below.
                    holder.thumbnail.setImageURI(BLANK_IMAGE_URI);
                    CommonUtils.logError(ex);
                }

                // Runs for every cell, with or without an image; a failure here is logged and the
                // cell is returned as it is.
                bindItem(appContext, layoutResId, position, holder, item);
            } catch (Exception ex) {
                CommonUtils.logError(ex);
            }
            return convertView;
        }
    }

    public void bindItem(ApplicationContext appCtx, int feedArticleLayout, int position, MediaViewHolder holder, MediaItem item) {
        // A null title shows as empty text.
        holder.title.setText(item.title);
    }
}
