/*
 * Plays the video at the URL extra full-screen, in a VideoView built in code. Playback starts only
 * once the player reports it is prepared, and that callback also sets the prepared flag. Errors go
 * to VideoPlayerErrorListener, which can read the flag and the URL through the static accessors.
 */
package com.appyet.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import app.listeners.VideoPlayerErrorListener;

import com.appyet.context.ApplicationContext;

/**
 * Plays the video of the intent's URL.
 */
public class VideoPlayerActivity extends Activity {

    public static final String EXTRA_URL = "URL";

    public VideoView videoView;
    public String videoUrl;
    /**
     * Becomes true only in onPrepared and is never reset here, so it records whether preparation
     * has ever finished.
     */
    public boolean prepared = false;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(VideoPlayerActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    public static boolean isPrepared(VideoPlayerActivity activity) {
        return activity.prepared;
    }

    public static String getVideoUrl(VideoPlayerActivity activity) {
        return activity.videoUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra(EXTRA_URL);
        videoView = new VideoView(this);
        setContentView(videoView);
        // Both listeners are set before setVideoURI, so no prepared or error callback for this URI
        // can arrive before a handler exists.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                prepared = true;
                // Starting here rather than right after setVideoURI waits until the media is ready
                // to play.
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new VideoPlayerErrorListener(this));
        videoView.setVideoURI(Uri.parse(videoUrl));
    }
}
