/*
 * Builds the Dagger graph for the settings screens by pairing VelvitraAppComponent with a
 * SettingActivityModule wrapping the host activity. The interface extends no other component
 * interface, so it exposes only the three inject methods declared here.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.SettingActivityModule;
import com.velvitra.lawnapp.ui.home.settings.SettingActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = SettingActivityModule.class
)
public interface SettingActivityComponent {

    void inject(SettingActivity activity);

    void inject(SettingFragment fragment);

    void inject(SettingDetailActivity activity);

    final class Initializer {
        /**
         * Accepts any BaseActivity, so SettingActivity and SettingDetailActivity can each build
         * their own instance.
         */
        public static SettingActivityComponent init(BaseActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerSettingActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .settingActivityModule(new SettingActivityModule(activity))
                    .build();
        }
    }
}
