/*
 * Checks the profile screen against user records placed in DocumentStore's static map under
 * users/<id>, which the screen reads for the id passed as the UserId extra. Because the map is
 * static, it outlives each test, so clearStore empties it after every test. The tests cover the
 * choice of cover image, the order and types of the list rows, and re-reading the record when the
 * row button is clicked.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.core.model.ProfileItem.Type;
import app.listeners.adapter.ProfileItemAdapter;

import com.cheap.flights.hawaii.flightsiq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

import f.f.c.f.DocumentStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * The email is built from the id followed by a fixed domain; coverUri may be null.
     */
    private static void putUser(String id, String name, String coverUri) {
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("name", name);
        user.put("email", id + "@example.com");
        user.put("coverUri", coverUri);
        DocumentStore.records.put("users/" + id, user);
    }

    private static ProfileActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("UserId", id);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @After
    public void clearStore() {
        DocumentStore.records.clear();
    }

    @Test
    public void coverShowsTheUsersCoverUri() {
        putUser("kai", "Kai", "file:///covers/kai.png");
        SimpleDraweeView cover = ProfileActivity.getCoverImageView(open("kai"));
        assertEquals(Uri.parse("file:///covers/kai.png"), cover.uri);
        // A zero resource means no placeholder drawable was set.
        assertEquals(0, cover.actualImageResource);
    }

    @Test
    public void coverFallsBackToTheCameraWithoutCoverOrUser() {
        putUser("lani", "Lani", null);
        // Both a record without coverUri and an id with no record fall back to the camera drawable
        // and leave the URI unset.
        for (String id : new String[] { "lani", "nobody" }) {
            SimpleDraweeView cover = ProfileActivity.getCoverImageView(open(id));
            assertNull(cover.uri);
            assertEquals(R.drawable.ic_photo_camera_white_24dp, cover.actualImageResource);
        }
    }

    @Test
    public void rowsComeInTheirTypesAndTheButtonReadsTheRecordAgain() {
        putUser("kai", "Kai", null);
        ProfileActivity activity = open("kai");
        ProfileItemAdapter adapter = ProfileActivity.getAdapter(activity);
        ListView list = activity.findViewById(R.id.list);
        // Row order: section header, avatar with the name, email item, divider, then the button
        // row.
        Type[] types = { Type.Section, Type.Item_Avatar, Type.Item, Type.Divider, Type.Item_Button };
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], adapter.getItem(i).type);
        }
        // getView inflates a fresh row each time because no recycled view is passed.
        View avatar = adapter.getView(1, null, list);
        assertEquals("Kai", ((TextView) avatar.findViewById(R.id.label)).getText().toString());
        View email = adapter.getView(2, null, list);
        assertEquals("kai@example.com", ((TextView) email.findViewById(R.id.value)).getText().toString());
        Button button = (Button) adapter.getView(4, null, list).findViewById(R.id.btn);
        assertEquals("Refresh", button.getText().toString());

        // The record is replaced before the click, so the new name can only come from the reload
        // the button starts; idling lets any posted work finish.
        putUser("kai", "Kai Nui", null);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kai Nui", adapter.getItem(1).label);
    }
}
