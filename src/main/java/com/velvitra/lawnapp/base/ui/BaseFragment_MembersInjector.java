/*
 * Sets a BaseFragment's presenter and tracking helper: injectMembers asks each stored provider for
 * a value at that moment and passes it to the matching static setter, which assigns the field
 * directly.
 */
package com.velvitra.lawnapp.base.ui;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and tracking helper every fragment inherits from BaseFragment. Subclass
 * injectors call the static setters, since the fields are only visible to subclasses and this
 * package.
 */
@SuppressWarnings("rawtypes")
public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever the provider
   * hands out at that time.
   */
  private final Provider<P> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> presenterProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new BaseFragment_MembersInjector<P>(presenterProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // The presenter is set before the tracking helper; neither setter checks for null, so a null
    // from a provider lands in the field as is.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter> void injectTrackingHelper(BaseFragment<P> instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
