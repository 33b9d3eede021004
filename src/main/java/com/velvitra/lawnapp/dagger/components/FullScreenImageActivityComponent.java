/*
 * Declares an activity-scoped Dagger component for FullScreenImageActivity. Initializer.init joins
 * the app-wide VelvitraAppComponent, obtained from the application context, with a
 * FullScreenImageActivityModule built around the activity.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.FullScreenImageActivityModule;
import com.velvitra.lawnapp.ui.misc.FullScreenImageActivity;

import dagger.Component;

/**
 * Activity-scoped graph over VelvitraAppComponent with a single injection target.
 */
@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = FullScreenImageActivityModule.class)
public interface FullScreenImageActivityComponent extends BaseActivityComponent {
  void inject(FullScreenImageActivity fullScreenImageActivity);

  final class Initializer {
    /**
     * The parameter type is FullScreenImageActivity itself, so only that activity can build this
     * component. Each call returns a new component with its own module.
     */
    public static FullScreenImageActivityComponent init(final FullScreenImageActivity activity) {
      return DaggerFullScreenImageActivityComponent.builder()
          .velvitraAppComponent(
              Injector.obtain(activity.getApplicationContext(), VelvitraAppComponent.class))
          .fullScreenImageActivityModule(new FullScreenImageActivityModule(activity))
          .build();
    }

    /**
     * Throws AssertionError so Initializer can never be instantiated.
     */
    private Initializer() {
      throw new AssertionError("No instances");
    }
  }
}
