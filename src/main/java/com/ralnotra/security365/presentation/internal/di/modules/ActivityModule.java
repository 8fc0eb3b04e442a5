package com.ralnotra.security365.presentation.internal.di.modules;

import android.app.Activity;

import com.ralnotra.security365.presentation.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module that wraps the Activity a component is built for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides @PerActivity Activity activity() {
        return this.activity;
    }
}
