/*
 * Drives the main activity's media grid fragment under Robolectric. Each test builds a fresh
 * activity through setup and finds the grid fragment in the content container. The tests check the
 * grid's adapter, item taps, the toolbar's response to scroll gestures, refresh timing and back
 * handling. The grid puts one header row before the items, so position maps an item index to its
 * adapter position by adding the column count.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;

import app.core.common.CommonUtils;
import app.media.MediaGridFragment;

import com.appyet.context.ApplicationContext;
import com.cheap.flights.hawaii.flightsiq.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fields are set up again before every test, so each test gets its own resumed activity; the
     * controller is kept so that lifecycle steps can be replayed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final MediaGridFragment fragment = (MediaGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);

    /** The grid cell of the item at that index: the header row comes first. */
    private int position(int index) {
        // With three columns, item 2 sits at position 5.
        return index + fragment.gridView.getNumColumns();
    }

    @Test
    public void gridShowsTheModuleMediaWithCachedCopyFirst() {
        assertEquals("Hawaii Gallery", activity.getSupportActionBar().getTitle());
        assertEquals(3, fragment.gridView.getNumColumns());
        ListAdapter adapter = fragment.gridView.getAdapter();
        // Six media items plus one header row of three cells.
        assertEquals(6 + 3, adapter.getCount());
        // Header cells carry no item.
        assertNull(fragment.gridView.getItemAtPosition(0));

        SimpleDraweeView video = (SimpleDraweeView) adapter.getView(position(2), null, fragment.gridView).findViewById(R.id.media_item_thumb);
        String link = "https://example.com/media/pipeline.jpg";
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), CommonUtils.hash(link));
        // The thumbnail tries the cached copy first, named by the hash of the link inside the
        // cache folder, then the link itself.
        assertEquals(Uri.fromFile(cached), video.getController().requests[0].uri);
        assertEquals(Uri.parse(link), video.getController().requests[1].uri);

        // An image is its own thumbnail; a link that is not http gets the blank image.
        SimpleDraweeView image = (SimpleDraweeView) adapter.getView(position(0), null, fragment.gridView).findViewById(R.id.media_item_thumb);
        assertEquals(Uri.parse("https://example.com/media/waikiki.jpg"), image.getController().requests[1].uri);
        SimpleDraweeView blank = (SimpleDraweeView) adapter.getView(position(5), null, fragment.gridView).findViewById(R.id.media_item_thumb);
        assertEquals(MediaGridFragment.BLANK_IMAGE_URI, blank.uri);
        // adjustPosition removes the header offset, turning position 6 back into index 3.
        assertEquals(3, MediaGridFragment.adjustPosition(fragment, position(3)));
    }

    @Test
    public void gridIsEmptyWhenNoMetadataModuleMatches() {
        ApplicationContext appContext = (ApplicationContext) activity.getApplicationContext();
        // The application object is shared, so changing its module id makes a newly built activity
        // find no matching module.
        appContext.metadata.MetadataModules.get(0).Guid = "another";
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment otherFragment = (MediaGridFragment) other.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(0, otherFragment.mediaList.items.size());
    }

    @Test
    public void tappingACellViewsItsMediaByType() {
        // Position 0 is a header cell, so tapping it starts nothing.
        fragment.gridView.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Each row holds the item index, the expected MIME type and the expected data link; item 2
        // opens an .mp4 link although its thumbnail is a .jpg.
        String[][] cells = { { "0", "image/*", "https://example.com/media/waikiki.jpg" }, { "2", "video/*", "https://example.com/media/pipeline.mp4" },
                { "4", "audio/*", "https://example.com/media/aloha.mp3" } };
        for (String[] cell : cells) {
            fragment.gridView.performItemClick(null, position(Integer.parseInt(cell[0])), 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(cell[1], intent.getType());
            assertEquals(Uri.parse(cell[2]), intent.getData());
        }
    }

    @Test
    public void toolbarFollowsScrollingAndComesBackOnResume() {
        assertTrue(activity.isToolbarShown());
        fragment.onUpOrCancelMotionEvent(ScrollState.UP);
        assertFalse(activity.isToolbarShown());
        fragment.onUpOrCancelMotionEvent(ScrollState.DOWN);
        assertTrue(activity.isToolbarShown());

        fragment.onUpOrCancelMotionEvent(ScrollState.UP);
        // Pausing and resuming brings the toolbar back even though it was hidden when the activity
        // paused.
        controller.pause().resume();
        assertTrue(activity.isToolbarShown());
    }

    @Test
    public void refreshEndsAfterItsDelayAndStartsOnlyAtTheTop() {
        fragment.swipeRefresh.setRefreshing(true);
        // onRefresh schedules the end of the refresh on the main looper, which Robolectric moves
        // forward only when idled: after 500 ms the refresh still runs, and after 1100 ms in total
        // it has stopped.
        fragment.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(fragment.swipeRefresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(fragment.swipeRefresh.isRefreshing());

        // At the top of the grid a pull may start.
        assertFalse(fragment.swipeRefresh.canChildScrollUp());
    }

    @Test
    public void backReachesTheFragmentThenTheActivity() {
        // A single press is enough to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
