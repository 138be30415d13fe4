/*
 * The start screen shows the first module's media grid. On a fresh start, onCreate makes that
 * module current in the shared ModuleManager and adds a MediaGridFragment carrying its id. After
 * recreation, the fragment manager restores the fragment instead. Back presses reach the content
 * fragment first when it implements BackPressListener. The toolbar methods show or hide the
 * toolbar by shifting it up by its own height.
 */
package com.appyet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import app.core.listeners.BackPressListener;
import app.media.MediaGridFragment;

import com.appyet.context.ApplicationContext;
import com.cheap.flights.hawaii.flightsiq.R;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

/**
 * The start screen: the media grid of the first module under a toolbar that scrolling hides.
 */
public class MainActivity extends AppCompatActivity implements MediaGridFragment.HeadlineSelectedListener {

    public Toolbar toolbar;

    //~ Methods ......................................................................................................................................

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs only on first creation; on recreation the restored fragment is already in
        // R.id.content, and adding another would replace it.
        if (savedInstanceState == null) {
            ApplicationContext appContext = (ApplicationContext) getApplicationContext();
            // getModules orders by ModuleId, so this is the module with the lowest id. It stays
            // current in the shared ModuleManager for other screens.
            appContext.moduleManager.currentModule = appContext.moduleRepository.getModules().get(0);
            Bundle args = new Bundle();
            args.putLong("ModuleId", appContext.moduleManager.currentModule.getModuleId());
            MediaGridFragment fragment = new MediaGridFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment sees the key first; the activity's default handling runs only when there is
        // no such fragment or it returns false.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof BackPressListener && ((BackPressListener) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean isToolbarShown() {
        // Shown means a translation of exactly 0 and hidden means exactly minus the height, e.g.
        // -56 for a 56 px toolbar. Any value in between counts as neither.
        return toolbar.getTranslationY() == 0;
    }

    public boolean isToolbarHidden() {
        return toolbar.getTranslationY() == -toolbar.getHeight();
    }

    public void showToolbar(Scrollable scrollable) {
        toolbar.setTranslationY(0);
    }

    public void hideToolbar(Scrollable scrollable) {
        toolbar.setTranslationY(-toolbar.getHeight());
    }

    /**
     * Resetting always shows the toolbar at once; neither scrollable nor animate changes the
     * result.
     */
    public void resetToolbar(Scrollable scrollable, boolean animate) {
        showToolbar(scrollable);
    }
}
