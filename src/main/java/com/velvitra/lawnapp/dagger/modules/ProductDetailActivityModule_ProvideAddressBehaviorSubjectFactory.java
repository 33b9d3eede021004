/*
 * Hands out an Address BehaviorSubject for injection by asking the module for one on each get(),
 * either through a factory instance or the static methods, and rejects a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.location.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * Supplies a BehaviorSubject of Address from the module's provideAddressBehaviorSubject.
 */
public final class ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory implements Factory<BehaviorSubject<Address>> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public BehaviorSubject<Address> get() {  
    // The module makes a new subject on each call; sharing one needs an outer scope.
    return provideInstance(module);
  }

  /**
   * Builds the value without a factory instance; get() delegates here.
   */
  public static BehaviorSubject<Address> provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideAddressBehaviorSubject(module);
  }

  public static ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideAddressBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<Address> proxyProvideAddressBehaviorSubject(ProductDetailActivityModule instance) {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so injected code never receives null.
    return Preconditions.checkNotNull(instance.provideAddressBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
