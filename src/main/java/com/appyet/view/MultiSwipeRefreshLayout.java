/*
 * Lets a pull-to-refresh start only when every registered child is absent, hidden or already at
 * its top. The children are looked up once by id, so setSwipeableChildren must run after they are
 * in this layout.
 */
package com.appyet.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A SwipeRefreshLayout whose pull starts only when none of its swipeable children can scroll up.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    public View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeableChildren(int... ids) {
        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById gives null for an id that is not found; that slot stays null and is
            // skipped later.
            swipeableChildren[i] = findViewById(ids[i]);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null) {
            for (View view : swipeableChildren) {
                if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                    return true;
                }
            }
        }
        return false;
    }
}
