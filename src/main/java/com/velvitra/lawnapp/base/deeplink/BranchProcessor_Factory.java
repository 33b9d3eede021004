/*
 * Builds BranchProcessor instances for dependency injection, pulling a Branch and the set of
 * Deeplink candidates from their providers each time one is requested.
 */
package com.velvitra.lawnapp.base.deeplink;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BranchProcessor_Factory implements Factory<BranchProcessor> {
  private final Provider<Branch> branchProvider;

  private final Provider<Set<Deeplink>> allDeeplinksProvider;

  public BranchProcessor_Factory(Provider<Branch> branchProvider,
      Provider<Set<Deeplink>> allDeeplinksProvider) {
    this.branchProvider = branchProvider;
    this.allDeeplinksProvider = allDeeplinksProvider;
  }

  @Override
  public BranchProcessor get() {
    return provideInstance(branchProvider, allDeeplinksProvider);
  }

  /**
   * Calls both providers on every call and passes their current results straight to the
   * constructor, without caching the processor.
   */
  public static BranchProcessor provideInstance(Provider<Branch> branchProvider,
      Provider<Set<Deeplink>> allDeeplinksProvider) {
    return new BranchProcessor(branchProvider.get(), allDeeplinksProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get runs.
   */
  public static BranchProcessor_Factory create(Provider<Branch> branchProvider,
      Provider<Set<Deeplink>> allDeeplinksProvider) {
    return new BranchProcessor_Factory(branchProvider, allDeeplinksProvider);
  }

  /**
   * Constructs directly from values that are already resolved, bypassing the providers.
   */
  public static BranchProcessor newBranchProcessor(Branch branch, Set<Deeplink> allDeeplinks) {
    return new BranchProcessor(branch, allDeeplinks);
  }
}
