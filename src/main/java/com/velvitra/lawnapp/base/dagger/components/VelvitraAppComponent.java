package com.velvitra.lawnapp.base.dagger.components;

import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.VelvitraGraph;
import com.velvitra.lawnapp.base.dagger.modules.DeepLinkModule;
import com.velvitra.lawnapp.base.dagger.modules.ProductionVelvitraModule;
import com.velvitra.lawnapp.base.dagger.modules.VelvitraModule;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.di.dagger.AmsModule;

import dagger.Component;

/**
 * Dagger component interface for velvitra. Serves as a central place to aggregate all app-specific
 * modules. Extends {@link VelvitraGraph}.
 */
@PerApp
@Component(modules = {
    VelvitraModule.class, ProductionVelvitraModule.class,
    AmsModule.class, DeepLinkModule.class
}) public interface VelvitraAppComponent extends VelvitraGraph {

  // Holds the one factory method that builds the app-wide graph. It is never instantiated.
  final class Initializer {

    public static VelvitraAppComponent init(BaseApp app) {
      // VelvitraModule must be passed in because its only constructor needs the BaseApp it exposes.
      // DeepLinkModule is an interface of @Binds methods, so it needs no instance here.
      return DaggerVelvitraAppComponent.builder().velvitraModule(new VelvitraModule(app))
          .productionVelvitraModule(new ProductionVelvitraModule())
          .amsModule(new AmsModule())
          .build();
    }

    private Initializer() {
      // Throwing rather than leaving the constructor empty also blocks reflective instantiation.
      throw new AssertionError("No instances.");
    }
  }
}
