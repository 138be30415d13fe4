/*
 * Checks how the video screen handles errors from its VideoView, driving the listeners the
 * activity registered through Robolectric's shadow. An error before the prepared callback is
 * treated as a file that cannot be opened: a toast, then a view intent for another app with the
 * MIME type taken from the extension, and the screen closes. After preparing, playback has started
 * and an error only shows a toast.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.cheap.flights.hawaii.flightsiq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private static final String URL = "https://example.com/media/pipeline.mp4";

    /**
     * Built per test instance, so each test starts with a player that is not yet prepared.
     */
    private final VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("URL", URL)).setup().get();
    private final ShadowVideoView video = shadowOf(activity.videoView);

    @Test
    public void errorBeforePreparedHandsTheVideoToAnotherPlayer() {
        video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(activity.getString(R.string.error_media_open), ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
        // video/mp4 comes from the .mp4 extension of the URL.
        assertEquals("video/mp4", intent.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorAfterPreparedOnlyReportsPlayback() {
        video.getOnPreparedListener().onPrepared(null);
        // Preparing starts playback, which the shadow records as START.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(activity.getString(R.string.error_media_playback), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
