/*
 * Declares the Dagger graph for the lawn action screens. Dagger generates
 * DaggerLawnActionActivityComponent, which combines the bindings exposed by VelvitraAppComponent
 * with those of a LawnActionActivityModule built around the host activity. A host first calls
 * Initializer.init, then hands each screen to the matching inject overload so that its injected
 * members get filled in.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.LawnActionActivityModule;
import com.velvitra.lawnapp.ui.home.lawnaction.LawnActionActivity;
import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionFragment;
import com.velvitra.lawnapp.ui.home.lawnaction.edit.EditLawnActionFragment;
import com.velvitra.lawnapp.ui.home.pdp.ProductDetailFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = LawnActionActivityModule.class
)
public interface LawnActionActivityComponent extends BaseActivityComponent {

    /**
     * Dagger picks the overload from the argument's static type, so every screen class that joins
     * this graph needs its own method here.
     */
    void inject(ChooseLawnActionFragment fragment);

    void inject(EditLawnActionFragment fragment);

    void inject(ProductDetailFragment fragment);

    void inject(LawnActionActivity activity);

    final class Initializer {
        /**
         * The throw also stops instantiation through reflection, since the constructor is private.
         */
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Each call builds a new component instance, so any scoped binding it caches is not shared
         * with components from earlier calls.
         */
        public static LawnActionActivityComponent init(BaseActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerLawnActionActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .lawnActionActivityModule(new LawnActionActivityModule(activity))
                    .build();
        }
    }
}
