/*
 * Provides, per activity, the activity passed in at construction as a Context and an
 * AdobeTrackingHelper created with its no-argument constructor.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.Context;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TipsActivityModule {

    /**
     * Typed as Context, so injectors see only Context even though the constructor takes a
     * BaseActivity.
     */
    private final Context activity;

    public TipsActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Context provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    AdobeTrackingHelper provideAdobeTrackingHelper() {
        return new AdobeTrackingHelper();
    }
}
