/*
 * Builds the Dagger graph for the seed success timeline. It has a single inject method for
 * SeedSuccessTimelineActivity and joins VelvitraAppComponent with a
 * SeedSuccessTimelineActivityModule wrapping that activity. The activity calls Initializer.init
 * and then injects itself.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.SeedSuccessTimelineActivityModule;
import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = SeedSuccessTimelineActivityModule.class
)
public interface SeedSuccessTimelineActivityComponent extends BaseActivityComponent {

    void inject(SeedSuccessTimelineActivity activity);

    final class Initializer {
        /**
         * The type argument to Injector.obtain is not written here, because Java infers it from
         * the VelvitraAppComponent variable being assigned.
         */
        public static SeedSuccessTimelineActivityComponent init(SeedSuccessTimelineActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.obtain(activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerSeedSuccessTimelineActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .seedSuccessTimelineActivityModule(new SeedSuccessTimelineActivityModule(activity))
                    .build();
        }
    }
}
