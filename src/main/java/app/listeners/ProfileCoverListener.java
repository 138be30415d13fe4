/*
 * Reads a User out of an asynchronous success result and shows that user's cover image on the
 * profile screen. If there is no user or no cover URI, it shows a camera placeholder instead.
 */
package app.listeners;

import com.appyet.activity.ProfileActivity;
import com.appyet.entity.firebase.User;
import com.cheap.flights.hawaii.flightsiq.R;
import com.google.android.gms.tasks.OnSuccessListener;

public class ProfileCoverListener implements OnSuccessListener {

    /**
     * Screen whose cover view is updated. It is set once in the constructor and reached only
     * through the activity's static accessor.
     */
    public final ProfileActivity activity;

    //~ Constructors .................................................................................................................................

    public ProfileCoverListener(ProfileActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onSuccess(Object result) {
        // The result is cast to a helper type and asked for a User instance. A result of any other
        // type throws ClassCastException out of the callback.
        final User user = ((f.f.c.f.g_2) result).a(User.class);
        // A missing user and a user without a cover URI both fall through to the placeholder
        // branch.
        if (user != null && user.getCoverUri() != null) {
            // Update UI.
            com.facebook.i.f.a_2 hierarchy = ProfileActivity.getCoverImageView(activity).getHierarchy();
            // The hierarchy is adjusted and set back on the view before the URI is assigned, so
            // the image load that follows uses the updated hierarchy.
            hierarchy.a(com.facebook.i.e.t.g);
            ProfileActivity.getCoverImageView(activity).setHierarchy(hierarchy);
            ProfileActivity.getCoverImageView(activity).setImageURI(user.getCoverUri());
        }
        else {
            // No cover set: show the camera placeholder
            ProfileActivity.getCoverImageView(activity).setActualImageResource(R.drawable.ic_photo_camera_white_24dp);
        }
    }
}
