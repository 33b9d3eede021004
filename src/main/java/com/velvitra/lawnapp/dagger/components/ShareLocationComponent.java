/*
 * Builds the Dagger graph for sharing a location. It has no module, so every binding comes from
 * VelvitraAppComponent's provision methods or from types with injectable constructors. The
 * activity calls Initializer.init and then injects itself and its fragment.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationActivity;
import com.velvitra.lawnapp.ui.sharelocation.ShareLocationFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class
)
public interface ShareLocationComponent extends BaseActivityComponent {

    void inject(ShareLocationActivity activity);

    void inject(ShareLocationFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        public static ShareLocationComponent init(ShareLocationActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            // With no module declared, the builder needs only the app component before build().
            return DaggerShareLocationComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .build();
        }
    }
}
