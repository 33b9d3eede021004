package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;

import dagger.Provides;

/**
 * Dagger module that provides objects which will live during the lifecycle
 * of a {@link SeedSuccessTimelineActivity}.
 */
@dagger.Module
public class SeedSuccessTimelineActivityModule {

    /**
     * Returned unchanged by provideActivity for as long as the module lives.
     */
    private final SeedSuccessTimelineActivity activity;

    /**
     * The activity is fixed at construction, so each activity needs its own module.
     */
    public SeedSuccessTimelineActivityModule(SeedSuccessTimelineActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    SeedSuccessTimelineActivity provideActivity() {
        return activity;
    }

}
