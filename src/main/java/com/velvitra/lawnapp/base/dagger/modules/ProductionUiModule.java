/*
 * Supplies the production values for two UI hooks, the constants AppContainer.DEFAULT and
 * ActivityHierarchyServer.NONE, each scoped once per app.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.annotation.PerApp;

import dagger.Module;
import dagger.Provides;

/**
 * Provides production-specific UI dependencies within the
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent} graph.
 */
@Module()
public final class ProductionUiModule {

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
