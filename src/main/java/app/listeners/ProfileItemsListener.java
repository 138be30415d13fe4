/*
 * Rebuilds the profile list when the user record has loaded. The result is converted to a User,
 * the activity's adapter is cleared, and rows are added in a fixed order. With a user, the list is
 * a section, an avatar row with the name, an email row, a divider and a refresh button. With a
 * null user, it holds only the refresh button. ProfileActivity registers this listener on each
 * load of users/<id>.
 */
package app.listeners;

import app.core.model.ProfileItem;
import app.core.model.ProfileItem.Type;
import app.listeners.adapter.ProfileItemAdapter;

import com.appyet.activity.ProfileActivity;
import com.appyet.entity.firebase.User;
import com.cheap.flights.hawaii.flightsiq.R;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Fills the profile rows from a loaded user record; a missing user leaves only the refresh button.
 */
public class ProfileItemsListener implements OnSuccessListener {

    public final ProfileActivity activity;

    //~ Constructors .................................................................................................................................

    public ProfileItemsListener(ProfileActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onSuccess(Object result) {
        final User user = ((f.f.c.f.g_2) result).a(User.class);
        ProfileItemAdapter adapter = ProfileActivity.getAdapter(activity);
        // Clearing first makes each reload, including one started by the refresh button, replace
        // the rows instead of appending duplicates.
        adapter.clear();
        if (user != null) {
            adapter.add(new ProfileItem(Type.Section, null, null));
            adapter.add(new ProfileItem(Type.Item_Avatar, user.getName(), null));
            adapter.add(new ProfileItem(Type.Item, activity.getString(R.string.email), user.getEmail()));
            adapter.add(new ProfileItem(Type.Divider, null, null));
        }
        // The button row is added in both cases, so a load that produced no user can still be
        // retried through ProfileActivity.onItemAction.
        adapter.add(new ProfileItem(Type.Item_Button, activity.getString(R.string.refresh), null));
    }
}
