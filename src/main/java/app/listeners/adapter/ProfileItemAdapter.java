/*
 * Renders a list of profile entries of five kinds, each with its own row layout: label/value rows,
 * section headers, dividers, avatar rows and button rows. getItemViewType and getViewTypeCount
 * tell the list which kind a recycled row belongs to. Because of that, getView receives a
 * convertView only when it was built from the same layout. Button rows get a ButtonClickListener
 * built with this adapter and the item, and the owning screen's listener is exposed to it through
 * the static getter.
 */
package app.listeners.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.core.model.ProfileItem;
import app.core.model.ProfileItem.Type;

import com.cheap.flights.hawaii.flightsiq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;

public class ProfileItemAdapter extends ArrayAdapter<ProfileItem> {

    /**
     * Set from outside after construction, so it is null until assigned. It is read through
     * getListener.
     */
    public ItemActionListener listener;

    //~ Constructors .................................................................................................................................

    public ProfileItemAdapter(Context context, int textViewResourceId, ArrayList<ProfileItem> objects) {

        super(context, textViewResourceId, objects);
    }

    //~ Methods ......................................................................................................................................

    public static ItemActionListener getListener(ProfileItemAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes are Item 0, Section 1, Item_Avatar 2, Item_Button 3, and 4 for any other type.
        // Each code must stay below the count of 5 from getViewTypeCount, or the list rejects it.
        Type type = getItem(position).type;

        if (type == Type.Item) {
            return 0;
        }
        else if (type == Type.Section) {
            return 1;
        }
        else if (type == Type.Item_Avatar) {
            return 2;
        }
        else if (type == Type.Item_Button) {
            return 3;
        }
        // SHOULD BE DIVIDER
        else {
            return 4;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is reused. Since the view type is keyed on item type, a reused
        // view already has the layout its branch expects.
        View v = convertView;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ProfileItem item = getItem(position);

        if (item.type == Type.Item) {
            if (v == null) {
                v = inflater.inflate(R.layout.profile_item, parent, false);
            }

            TextView label = v.findViewById(R.id.label);
            TextView value = v.findViewById(R.id.value);
            // Both texts are set on every bind, so a recycled row never keeps the previous item's
            // values.
            label.setText(item.label);
            value.setText(item.value);
        }
        else if (item.type == Type.Section) {
            if (v == null) {
                // Section rows and divider rows are inflated with no item data bound to them.
                v = inflater.inflate(R.layout.section, parent, false);
            }
        }
        else if (item.type == Type.Divider) {
            if (v == null) {
                v = inflater.inflate(R.layout.divider, parent, false);
            }
        }
        else if (item.type == Type.Item_Avatar) {
            if (v == null) {
                v = inflater.inflate(R.layout.profile_item_avatar, parent, false);
            }

            TextView label = v.findViewById(R.id.label);
            SimpleDraweeView avatar = v.findViewById(R.id.avatar);
            label.setText(item.label);
            // The avatar view is only made visible here, and no image is assigned to it.
            avatar.setVisibility(View.VISIBLE);
        }
        else if (item.type == Type.Item_Button) {
            if (v == null) {
                v = inflater.inflate(R.layout.profile_item_button, parent, false);
            }

            FButton btn = v.findViewById(R.id.btn);

            btn.setText(item.label);
            // A new click listener is attached on every bind, replacing the one from the row's
            // previous item, so clicks report the item now shown.
            btn.setOnClickListener(new ButtonClickListener(this, item));
        }

        return v;
    }

    /**
     * Must equal the number of distinct codes getItemViewType returns, so changing one requires
     * changing the other.
     */
    @Override
    public int getViewTypeCount() {
        // ITEM, SECTION, ITEM_AVATAR, ITEM_BUTTON, DIVIDER
        return 5;
    }

    //~ Inner Interfaces .............................................................................................................................

    public static interface ItemActionListener {

        /**
         * Receives the profile entry whose row action fired.
         */
        void onItemAction(ProfileItem item);
    }
}
