/*
 * Builds LcpBundleDismissedDelegate instances for Dagger. Each get call resolves the adapter
 * provider and then the tracking-helper provider, and passes both to a new delegate, so nothing is
 * cached between calls. create wraps the providers, and newLcpBundleDismissedDelegate takes ready
 * values. The delegate's constructor is package-private, so this factory must share its package.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LcpBundleDismissedDelegate_Factory implements Factory<LcpBundleDismissedDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  private final Provider<AdobeTrackingHelper> adobeTrackingHelperProvider;

  public LcpBundleDismissedDelegate_Factory(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    this.adapterProvider = adapterProvider;
    this.adobeTrackingHelperProvider = adobeTrackingHelperProvider;
  }

  @Override
  public LcpBundleDismissedDelegate get() {
    return provideInstance(adapterProvider, adobeTrackingHelperProvider);
  }

  public static LcpBundleDismissedDelegate provideInstance(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    // The provider arguments are evaluated left to right: the adapter first, then the tracking
    // helper.
    return new LcpBundleDismissedDelegate(adapterProvider.get(), adobeTrackingHelperProvider.get());
  }

  public static LcpBundleDismissedDelegate_Factory create(Provider<TaskAdapter> adapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    return new LcpBundleDismissedDelegate_Factory(adapterProvider, adobeTrackingHelperProvider);
  }

  public static LcpBundleDismissedDelegate newLcpBundleDismissedDelegate(TaskAdapter adapter,
      AdobeTrackingHelper adobeTrackingHelper) {
    return new LcpBundleDismissedDelegate(adapter, adobeTrackingHelper);
  }
}
