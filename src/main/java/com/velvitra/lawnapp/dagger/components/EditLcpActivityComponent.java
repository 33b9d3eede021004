/*
 * Declares an activity-scoped Dagger component for EditLcpActivity. Initializer.init assembles it
 * from the app-wide VelvitraAppComponent, found through the application context, and a new
 * EditLcpActivityModule wrapping the given Activity.
 */
package com.velvitra.lawnapp.dagger.components;

import android.app.Activity;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.EditLcpActivityModule;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from the app-wide VelvitraAppComponent and adds
 * the EditLcpActivityModule bindings.
 */
@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = EditLcpActivityModule.class)
public interface EditLcpActivityComponent extends BaseActivityComponent {

  void inject(EditLcpActivity editLcpActivity);

  final class Initializer {

    /**
     * Each call builds a fresh module and component. Objects scoped with PerActivity are shared
     * only among targets injected from the same returned component.
     */
    public static EditLcpActivityComponent init(Activity activity) {
      return DaggerEditLcpActivityComponent.builder()
          .velvitraAppComponent(
              Injector.obtain(activity.getApplicationContext(), VelvitraAppComponent.class))
          .editLcpActivityModule(new EditLcpActivityModule(activity))
          .build();
    }

    /**
     * Throws even when reached by reflection, so Initializer is never instantiated and serves only
     * as a holder for init.
     */
    private Initializer() {
      throw new AssertionError("No instances");
    }
  }
}
