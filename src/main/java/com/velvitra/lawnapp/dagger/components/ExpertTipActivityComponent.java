/*
 * Declares an activity-scoped Dagger component that injects ExpertTipActivity and two chart
 * fragments. Initializer.init builds it from the parent VelvitraAppComponent, fetched through the
 * application context, plus an ExpertTipActivityModule wrapping the activity.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.ExpertTipActivityModule;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailFragment;
import com.velvitra.lawnapp.ui.home.waterchart.ExpertTipActivity;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = ExpertTipActivityModule.class)
public interface ExpertTipActivityComponent extends BaseActivityComponent {

  void inject(ExpertTipActivity expertTipActivity);

  /**
   * The fragments share PerActivity-scoped objects with ExpertTipActivity only when they are
   * injected from the same component instance the activity built.
   */
  void inject(ChartDetailFragment chartDetailFragment);

  void inject(WaterChartFragment waterChartFragment);

  final class Initializer {

    /**
     * Accepts any BaseActivity, and only the activity's application context is used to look up the
     * parent component.
     */
    public static ExpertTipActivityComponent init(BaseActivity activity) {
      return DaggerExpertTipActivityComponent.builder()
          .velvitraAppComponent(
              Injector.obtain(activity.getApplicationContext(), VelvitraAppComponent.class))
          .expertTipActivityModule(new ExpertTipActivityModule(activity))
          .build();
    }

    /**
     * Throws AssertionError so this holder of the static init method can never be instantiated.
     */
    private Initializer() {
      throw new AssertionError("No instances");
    }
  }
}
