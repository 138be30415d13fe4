/*
 * Ties one button row to the adapter's item action listener. Each click passes the row's
 * ProfileItem to onItemAction, which ProfileActivity implements by reloading the user record.
 */
package app.listeners.adapter;

import android.view.View;

import app.core.model.ProfileItem;

/**
 * Hands a click on a button row to the adapter's item action listener.
 */
public class ButtonClickListener implements View.OnClickListener {

    public final ProfileItemAdapter adapter;
    public final ProfileItem item;

    //~ Constructors .................................................................................................................................

    public ButtonClickListener(ProfileItemAdapter adapter, ProfileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, not at construction, so it only has to be set
        // on the adapter before the first tap.
        ProfileItemAdapter.getListener(adapter).onItemAction(item);
    }
}
