/*
 * Supplies the BehaviorSubject<String> from
 * ProductDetailActivityModule.provideSearchBehaviorSubject. This is the type that the local store
 * SearchPresenter factory here receives as its searchSubject argument. get passes through
 * provideInstance to proxyProvideSearchBehaviorSubject, which calls the module with no arguments.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory implements Factory<BehaviorSubject<String>> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public BehaviorSubject<String> get() {  
    return provideInstance(module);
  }

  public static BehaviorSubject<String> provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideSearchBehaviorSubject(module);
  }

  public static ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideSearchBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<String> proxyProvideSearchBehaviorSubject(ProductDetailActivityModule instance) {  
    // The module decides whether each call returns the same subject or a new one; this class
    // caches nothing. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
