/*
 * Fills a LocalStoreFragment's injected fields from five providers, asking each provider once per
 * injectMembers call. The presenter and tracking helper belong to BaseFragment and go through its
 * injector's setters. The session manager, pager adapter and address subject go through the static
 * setters here. The fragment uses the adapter, the subject and the session manager in
 * onViewCreated, so injection has to finish before its view is created.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.location.Address;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStoreFragment_MembersInjector implements MembersInjector<LocalStoreFragment> {
  // Providers, not values, are held, so each injection gets whatever its provider hands out at
  // that moment.
  private final Provider<LocalStorePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocalStorePagerAdapter> adapterProvider;

  private final Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider;

  public LocalStoreFragment_MembersInjector(Provider<LocalStorePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalStorePagerAdapter> adapterProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adapterProvider = adapterProvider;
    this.addressBehaviorSubjectProvider = addressBehaviorSubjectProvider;
  }

  public static MembersInjector<LocalStoreFragment> create(
      Provider<LocalStorePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalStorePagerAdapter> adapterProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    // Builds the same injector as the constructor and returns it through the MembersInjector
    // interface.
    return new LocalStoreFragment_MembersInjector(presenterProvider, trackingHelperProvider, sessionManagerProvider, adapterProvider, addressBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(LocalStoreFragment instance) {
    // These two fields are declared on BaseFragment, so they are set with its injector's setters
    // rather than setters of this class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAddressBehaviorSubject(instance, addressBehaviorSubjectProvider.get());
  }

  public static void injectSessionManager(LocalStoreFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdapter(LocalStoreFragment instance, LocalStorePagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAddressBehaviorSubject(LocalStoreFragment instance,
      BehaviorSubject<Address> addressBehaviorSubject) {
    // The fragment checks hasValue on this subject and then subscribes to it, so this provider
    // decides which earlier address pick the fragment sees.
    instance.addressBehaviorSubject = addressBehaviorSubject;
  }
}
