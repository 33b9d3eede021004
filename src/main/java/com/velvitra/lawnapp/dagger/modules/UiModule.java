/*
 * Binds AppContainer and ActivityHierarchyServer at application scope to the fixed constants
 * AppContainer.DEFAULT and ActivityHierarchyServer.NONE, so every injection point receives those
 * same objects.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.annotation.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public final class UiModule {

    @Provides
    @PerApp
    AppContainer provideAppContainer() {
        return AppContainer.DEFAULT;
    }

    @Provides
    @PerApp
    ActivityHierarchyServer provideActivityHierarchyServer() {
        return ActivityHierarchyServer.NONE;
    }
}
