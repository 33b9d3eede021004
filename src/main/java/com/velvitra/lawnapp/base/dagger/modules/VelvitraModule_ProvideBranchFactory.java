/*
 * Supplies Branch by calling VelvitraModule.provideBranch on each get(); that method returns
 * Branch.getInstance(), and the result must not be null.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

public final class VelvitraModule_ProvideBranchFactory implements Factory<Branch> {
  private final VelvitraModule module;

  public VelvitraModule_ProvideBranchFactory(VelvitraModule module) {
    this.module = module;
  }

  @Override public Branch get() {
    return provideInstance(module);
  }

  public static Branch provideInstance(VelvitraModule module) {
    return proxyProvideBranch(module);
  }

  public static VelvitraModule_ProvideBranchFactory create(VelvitraModule module) {
    return new VelvitraModule_ProvideBranchFactory(module);
  }

  public static Branch proxyProvideBranch(VelvitraModule instance) {
    // A null from Branch.getInstance() throws NullPointerException here, so Branch must already
    // have an instance by the first injection that needs it.
    return Preconditions.checkNotNull(instance.provideBranch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
