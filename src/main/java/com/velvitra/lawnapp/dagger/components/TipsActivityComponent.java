/*
 * Builds the Dagger graph for the tips fragment by joining VelvitraAppComponent with a
 * TipsActivityModule created from the host activity. Callers use Initializer.init, then inject the
 * TipsFragment.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.TipsActivityModule;
import com.velvitra.lawnapp.ui.tips.TipsFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = TipsActivityModule.class
)
public interface TipsActivityComponent extends BaseActivityComponent {

    void inject(TipsFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Takes any BaseActivity, so whichever activity hosts TipsFragment can create this graph.
         * That activity is the one wrapped by the module.
         */
        public static TipsActivityComponent init(BaseActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerTipsActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .tipsActivityModule(new TipsActivityModule(activity))
                    .build();
        }
    }
}
