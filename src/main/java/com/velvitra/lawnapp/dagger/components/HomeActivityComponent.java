/*
 * Declares one activity-scoped Dagger component shared by HomeActivity and the fragments, dialogs
 * and adapter shown on that screen. Initializer.init builds it from the app-wide
 * VelvitraAppComponent, found through the application context, and a HomeActivityModule wrapping
 * the activity. Targets injected from the same component instance share its PerActivity-scoped
 * objects.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.HomeActivityModule;
import com.velvitra.lawnapp.ui.home.HomeActivity;
import com.velvitra.lawnapp.ui.home.HomeFragment;
import com.velvitra.lawnapp.ui.home.TaskCompletedDialog;
import com.velvitra.lawnapp.ui.home.history.LawnHistoryFragment;
import com.velvitra.lawnapp.ui.home.overview.OverviewFragment;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskFragment;
import com.velvitra.lawnapp.ui.home.tasks.WaterPickerDialogFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = HomeActivityModule.class)
public interface HomeActivityComponent extends BaseActivityComponent {

  /**
   * Each inject overload fills only the declared type's members. A subclass passed here is handled
   * through its static type.
   */
  void inject(HomeFragment home);

  void inject(HomeActivity homeActivity);

  void inject(TaskFragment taskFragment);

  void inject(WaterPickerDialogFragment waterPickerDialog);

  void inject(TaskCompletedDialog dialog);

  void inject(LawnHistoryFragment lawnHistoryFragment);

  void inject(OverviewFragment overviewFragment);

  /**
   * TaskAdapter is not a framework-created object, so whichever code constructs it must call this
   * method with a component instance for injection to happen.
   */
  void inject(TaskAdapter taskAdapter);

  final class Initializer {

    /**
     * Builds a new component on each call. Callers that want fragments to share activity-scoped
     * state must reuse the returned instance rather than calling init again.
     */
    public static HomeActivityComponent init(BaseActivity activity) {
      return DaggerHomeActivityComponent.builder()
          .velvitraAppComponent(
              Injector.obtain(activity.getApplicationContext(), VelvitraAppComponent.class))
          .homeActivityModule(new HomeActivityModule(activity))
          .build();
    }

    /**
     * Throws AssertionError so Initializer exists only to hold the static init method.
     */
    private Initializer() {
      throw new AssertionError("No instances");
    }
  }
}
