/*
 * Builds a SearchPresenter from three inputs: a ReactiveLocationProvider, a BehaviorSubject of
 * String and a BehaviorSubject of Address. get() forwards to provideInstance, which resolves each
 * provider once per call and passes the values in that order to the held
 * LawnCarePlanActivityModule's provideLocalStoreSearchPresenter. The proxy rejects a null
 * presenter with NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.location.Address;

import com.velvitra.lawnapp.ui.home.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

public final class LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory implements Factory<SearchPresenter> {
  private final LawnCarePlanActivityModule module;

  /**
   * Queried once per presenter; the factory never keeps a location provider itself.
   */
  private final Provider<ReactiveLocationProvider> locationProvider;

  /**
   * The two subject providers differ only by type argument (String and Address), so swapping them
   * is a compile error rather than a silent mix-up.
   */
  private final Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider;

  private final Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider;

  public LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory(LawnCarePlanActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.searchBehaviorSubjectProvider = searchBehaviorSubjectProvider;
    this.addressBehaviorSubjectProvider = addressBehaviorSubjectProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(module, locationProvider, searchBehaviorSubjectProvider, addressBehaviorSubjectProvider);
  }

  public static SearchPresenter provideInstance(LawnCarePlanActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    // Providers are resolved left to right, location first, then the search subject, then the
    // address subject, matching the module method's parameters.
    return proxyProvideLocalStoreSearchPresenter(module, locationProvider.get(), searchBehaviorSubjectProvider.get(), addressBehaviorSubjectProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory create(LawnCarePlanActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    return new LawnCarePlanActivityModule_ProvideLocalStoreSearchPresenterFactory(module, locationProvider, searchBehaviorSubjectProvider, addressBehaviorSubjectProvider);
  }

  public static SearchPresenter proxyProvideLocalStoreSearchPresenter(LawnCarePlanActivityModule instance, ReactiveLocationProvider locationProvider, BehaviorSubject<String> searchBehaviorSubject, BehaviorSubject<Address> addressBehaviorSubject) {
    // The presenter receives the subjects themselves, so values pushed into them elsewhere reach
    // it whenever the providers hand out the same instances.
    return Preconditions.checkNotNull(instance.provideLocalStoreSearchPresenter(locationProvider, searchBehaviorSubject, addressBehaviorSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
