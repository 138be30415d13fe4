package com.appyet.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.ksoichiro.android.observablescrollview.ObservableGridView;

/**
 * The media grid: an observable grid view with header rows.
 */
public class ObservableHeaderGridView extends ObservableGridView {

    /**
     * This is the only constructor, so the view is meant to be inflated from layout XML.
     */
    public ObservableHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
