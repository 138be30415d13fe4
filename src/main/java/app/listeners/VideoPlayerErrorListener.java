/*
 * Decides what happens when media playback fails on the video player screen. Before the player is
 * prepared, the error is treated as an open failure: it shows a message, passes the video address
 * to another app through a view intent, and closes the screen. After preparation it only shows a
 * playback-error message.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import com.appyet.activity.VideoPlayerActivity;
import com.cheap.flights.hawaii.flightsiq.R;

public class VideoPlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayerActivity activity;

    //~ Constructors .................................................................................................................................

    public VideoPlayerErrorListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The activity's prepared flag is the only thing that picks between the two cases.
        if (VideoPlayerActivity.isPrepared(activity) == false) {
            Toast.makeText(VideoPlayerActivity.getAppContext(activity), R.string.error_media_open, Toast.LENGTH_LONG).show();

            // Hand the media over to an external player
            String mimeType = a.a.b.w.h(VideoPlayerActivity.getVideoUrl(activity));
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(VideoPlayerActivity.getVideoUrl(activity)));
            // setDataAndType sets the parsed URI and the helper's type string together. Calling
            // setType alone would clear the data already on the intent.
            intent.setDataAndType(intent.getData(), mimeType);
            activity.startActivity(intent);
            activity.finish();
            // Returning true tells MediaPlayer the error was handled, so its completion listener
            // is not called.
            return true;
        }
        else {
            Toast.makeText(VideoPlayerActivity.getAppContext(activity), R.string.error_media_playback, Toast.LENGTH_LONG).show();
        }

        // Returning false lets MediaPlayer go on to call its completion listener, if one is set.
        return false;
    }
}
