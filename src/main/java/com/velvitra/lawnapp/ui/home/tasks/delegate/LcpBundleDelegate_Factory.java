/*
 * Builds LcpBundleDelegate instances for Dagger. Each get call resolves the adapter provider and
 * then the tracking-helper provider, and passes both values to a new delegate. create wraps the
 * two providers, and newLcpBundleDelegate takes values already in hand. The delegate's constructor
 * is package-private, which is why all construction happens inside this package.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LcpBundleDelegate_Factory implements Factory<LcpBundleDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  /**
   * Resolved once per get call, in provideInstance, at the moment the delegate is built.
   */
  private final Provider<AdobeTrackingHelper> adobeTrackingHelperLazyProvider;

  public LcpBundleDelegate_Factory(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperLazyProvider) {
    this.adapterProvider = adapterProvider;
    this.adobeTrackingHelperLazyProvider = adobeTrackingHelperLazyProvider;
  }

  @Override
  public LcpBundleDelegate get() {
    return provideInstance(adapterProvider, adobeTrackingHelperLazyProvider);
  }

  public static LcpBundleDelegate provideInstance(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperLazyProvider) {
    // Both providers are resolved before construction, so a failing provider means no delegate is
    // created.
    return new LcpBundleDelegate(adapterProvider.get(), adobeTrackingHelperLazyProvider.get());
  }

  public static LcpBundleDelegate_Factory create(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperLazyProvider) {
    return new LcpBundleDelegate_Factory(adapterProvider, adobeTrackingHelperLazyProvider);
  }

  public static LcpBundleDelegate newLcpBundleDelegate(TaskAdapter adapter,
      AdobeTrackingHelper adobeTrackingHelper) {
    return new LcpBundleDelegate(adapter, adobeTrackingHelper);
  }
}
