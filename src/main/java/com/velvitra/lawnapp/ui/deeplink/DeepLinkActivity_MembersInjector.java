/*
 * Fills the three @Inject fields of DeepLinkActivity from Dagger providers. injectMembers asks
 * each provider for a value once per call, in the order session manager, tracking helper, Branch
 * processor, and assigns each value through its own static method. Those static methods can also
 * set a single field by themselves. The fields are package-private, and this class sits in the
 * same package, so it can assign them directly.
 */
package com.velvitra.lawnapp.ui.deeplink;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<BranchProcessor> branchProcessorProvider;

  public DeepLinkActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BranchProcessor> branchProcessorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.branchProcessorProvider = branchProcessorProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BranchProcessor> branchProcessorProvider) {
    return new DeepLinkActivity_MembersInjector(sessionManagerProvider, trackingHelperProvider, branchProcessorProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // A new get() happens on each injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectBranchProcessor(instance, branchProcessorProvider.get());
  }

  public static void injectSessionManager(DeepLinkActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTrackingHelper(DeepLinkActivity instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectBranchProcessor(DeepLinkActivity instance,
      BranchProcessor branchProcessor) {
    instance.branchProcessor = branchProcessor;
  }
}
