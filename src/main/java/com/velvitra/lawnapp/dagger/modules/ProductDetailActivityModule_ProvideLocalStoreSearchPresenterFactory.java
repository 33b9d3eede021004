/*
 * Builds a SearchPresenter for the product detail screen from three inputs: a
 * ReactiveLocationProvider and two RxJava BehaviorSubjects, one of String and one of Address. They
 * go to ProductDetailActivityModule.provideLocalStoreSearchPresenter. The three inputs arrive as
 * Providers and are resolved only when get runs, through provideInstance.
 * proxyProvideLocalStoreSearchPresenter then makes the module call and rejects a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.location.Address;

import com.velvitra.lawnapp.ui.home.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

public final class ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory implements Factory<SearchPresenter> {
  private final ProductDetailActivityModule module;
  private final Provider<ReactiveLocationProvider> locationProvider;
  /**
   * The two subject Providers differ only by element type. The constructor and create take them in
   * location, search, address order. Swapping the last two would not compile because their generic
   * types differ.
   */
  private final Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider;
  private final Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider;

  public ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory(ProductDetailActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {  
    this.module = module;
    this.locationProvider = locationProvider;
    this.searchBehaviorSubjectProvider = searchBehaviorSubjectProvider;
    this.addressBehaviorSubjectProvider = addressBehaviorSubjectProvider;
  }

  @Override 
  public SearchPresenter get() {  
    return provideInstance(module, locationProvider, searchBehaviorSubjectProvider, addressBehaviorSubjectProvider);
  }

  public static SearchPresenter provideInstance(ProductDetailActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {  
    // Each Provider.get runs once per call, in argument order. Whether the same subjects come back
    // on later calls depends on how those Providers are bound.
    return proxyProvideLocalStoreSearchPresenter(module, locationProvider.get(), searchBehaviorSubjectProvider.get(), addressBehaviorSubjectProvider.get());
  }

  public static ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory create(ProductDetailActivityModule module, Provider<ReactiveLocationProvider> locationProvider, Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider, Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {  
    return new ProductDetailActivityModule_ProvideLocalStoreSearchPresenterFactory(module, locationProvider, searchBehaviorSubjectProvider, addressBehaviorSubjectProvider);
  }

  public static SearchPresenter proxyProvideLocalStoreSearchPresenter(ProductDetailActivityModule instance, ReactiveLocationProvider locationProvider, BehaviorSubject<String> searchSubject, BehaviorSubject<Address> addressSubject) {  
    // A null result from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocalStoreSearchPresenter(locationProvider, searchSubject, addressSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
