package app.listeners;

import com.appyet.activity.ProfileActivity;
import com.appyet.entity.firebase.User;
import com.cheap.flights.hawaii.flightsiq.R;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Fills the profile cover image from a loaded user record, falling back to a camera icon when
 * there is no cover.
 */
public class ProfileCoverListener implements OnSuccessListener {

    public final ProfileActivity activity;

    //~ Constructors .................................................................................................................................

    public ProfileCoverListener(ProfileActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onSuccess(Object e) {
        final User ut = ((f.f.c.f.g_2) e).a(User.class);
        // A missing user and a user without a cover URI both take the placeholder branch.
        if (ut != null && ut.getCoverUri() != null) {
            // Update UI.
            com.facebook.i.f.a_2 hier = ProfileActivity.getCoverImageView(activity).getHierarchy();
            // The hierarchy is changed and then set back on the view so the change is applied
            // before the new URI loads.
            hier.a(com.facebook.i.e.t.g);
            ProfileActivity.getCoverImageView(activity).setHierarchy(hier);
            ProfileActivity.getCoverImageView(activity).setImageURI(ut.getCoverUri());
        }
        else {
            // No cover set: show the camera placeholder
            ProfileActivity.getCoverImageView(activity).setActualImageResource(R.drawable.ic_photo_camera_white_24dp);
        }
    }
}
