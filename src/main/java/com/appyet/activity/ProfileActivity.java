/*
 * Shows a user profile read from the document store at users/<id>, where the id comes from the
 * UserId extra. onCreate wires the list to a ProfileItemAdapter before the first load, because the
 * success listeners fill that adapter and the cover view. Each load registers two listeners on the
 * same result: ProfileCoverListener for the cover and ProfileItemsListener for the rows. The
 * refresh row calls back through onItemAction, which repeats the load.
 */
package com.appyet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import app.core.model.ProfileItem;
import app.listeners.ProfileCoverListener;
import app.listeners.ProfileItemsListener;
import app.listeners.adapter.ProfileItemAdapter;

import com.cheap.flights.hawaii.flightsiq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import f.f.c.f.DocumentStore;

/**
 * A user's profile: the cover image above the rows of the user record users/<id>.
 */
public class ProfileActivity extends Activity implements ProfileItemAdapter.ItemActionListener {

    public static final String EXTRA_USER_ID = "UserId";

    public SimpleDraweeView coverImageView;
    public ProfileItemAdapter adapter;
    public String userId;

    //~ Methods ......................................................................................................................................

    public static SimpleDraweeView getCoverImageView(ProfileActivity activity) {
        return activity.coverImageView;
    }

    public static ProfileItemAdapter getAdapter(ProfileActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        coverImageView = findViewById(R.id.cover);
        adapter = new ProfileItemAdapter(this, R.layout.profile_item, new ArrayList<ProfileItem>());
        // Set before loadUser, so any button row the first load adds already routes its clicks to
        // onItemAction.
        adapter.listener = this;
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        loadUser();
    }

    @SuppressWarnings("unchecked")
    public void loadUser() {
        // Both listeners receive the same load of users/<id>; calling this again starts a new
        // load, and ProfileItemsListener clears and refills the rows.
        DocumentStore.get("users/" + userId)
                .addOnSuccessListener(this, new ProfileCoverListener(this))
                .addOnSuccessListener(this, new ProfileItemsListener(this));
    }

    @Override
    public void onItemAction(ProfileItem item) {
        // The one button row reads the record again.
        loadUser();
    }
}
